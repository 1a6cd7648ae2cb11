/*
 * When a subscription starts, the accepted Disposable is ignored and postLoading is triggered on
 * the view model's own live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataObserver5<T> implements Consumer<Disposable> {
    public final CommentsViewModel viewModel;

    @Override
    public final void accept(Disposable subscription) { CommentsViewModel.access$postLoading(viewModel, viewModel.getLiveData()); }

    public LiveDataObserver5(CommentsViewModel viewModel) { this.viewModel = viewModel; }
}
