package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * On each subscription, this registers the view model's live data through addSubscription. The
 * handle itself is not used.
 */
final public class DisposableConsumer<T> implements Consumer<Disposable> {
  @Override
  public final void accept(Disposable handle) {
    LoadingViewModel.addSubscription(viewModel, viewModel.getLiveData());
  }

  public DisposableConsumer(LoadingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public final LoadingViewModel viewModel;
}
