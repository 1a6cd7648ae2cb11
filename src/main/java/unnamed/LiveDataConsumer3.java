/*
 * Rx consumer that posts each ActionResponse to its FeedbackViewModel's live data through
 * FeedbackViewModel.postResult, after a Kotlin check that the value is not null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

final public class LiveDataConsumer3<T> implements Consumer<ActionResponse> {
  @Override
  public final void accept(ActionResponse response) {
    MutableLiveData<Resource2<ActionResponse>> liveData = viewModel.getLiveData();
    Intrinsics.checkNotNullExpressionValue(response, "it");
    FeedbackViewModel.postResult(viewModel, liveData, response);
  }

  public LiveDataConsumer3(FeedbackViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public final FeedbackViewModel viewModel;
}
