package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * On each subscription, this posts the default (loading) state to the view model's live data. The
 * handle itself is not used.
 */
final public class DisposableConsumer<T> implements Consumer<Disposable> {
  @Override
  public final void accept(Disposable handle) {
    DailyRewardViewModel.postDefault(viewModel, viewModel.getLiveData());
  }

  public DisposableConsumer(DailyRewardViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public final DailyRewardViewModel viewModel;
}
