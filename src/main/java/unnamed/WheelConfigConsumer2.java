/*
 * Checks that the received wheel config response is non-null, then passes it with the view model
 * and its LiveData to the static postSuccess.
 */
package unnamed;

import com.obnotro.pure.model.response.WheelConfigResponse;

public final class WheelConfigConsumer2<T> implements Consumer<WheelConfigResponse> {

  public final /* synthetic */ LuckyWheelViewModel viewModel;

  @Override
  public final void accept(WheelConfigResponse resp) {
    Intrinsics.checkNotNullExpressionValue(resp, "it");
    LuckyWheelViewModel model = this.viewModel;
    // The same model is passed as the target and as the source of the LiveData.
    LuckyWheelViewModel.postSuccess(model, model.getLiveData(), resp);
  }

  public WheelConfigConsumer2(LuckyWheelViewModel LuckyWheelViewModel) {
    this.viewModel = LuckyWheelViewModel;
  }
}
