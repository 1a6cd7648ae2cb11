/*
 * Ignores each subscription disposable it receives and only dispatches a loading state into the
 * block list view model's live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public final class LiveDataRefreshConsumer3<T> implements Consumer<Disposable> {
   public LiveDataRefreshConsumer3(BlockListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final BlockListViewModel viewModel;

   @Override
   public final void accept(Disposable disposable) {
      BlockListViewModel.dispatchLoading(this.viewModel, this.viewModel.getLiveData());
   }
}
