/*
 * Ignores the Disposable it receives and calls the view model's static postLoading with the model
 * and its lucky wheel LiveData.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class LuckyWheelLoadingConsumer<T> implements Consumer<Disposable> {

  public final /* synthetic */ LuckyWheelViewModel viewModel;

  @Override
  public final void accept(Disposable disposable) {
    LuckyWheelViewModel model = this.viewModel;
    LuckyWheelViewModel.postLoading(model, model.getLuckyWheelLiveData());
  }

  public LuckyWheelLoadingConsumer(LuckyWheelViewModel LuckyWheelViewModel) {
    this.viewModel = LuckyWheelViewModel;
  }
}
