/*
 * Consumer of a Disposable that ignores its argument and calls FeedbackViewModel.postState with
 * the view model's live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public final class LiveDataRefreshObserver<T> implements Consumer<Disposable> {

    public final FeedbackViewModel viewModel;

    public LiveDataRefreshObserver(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        FeedbackViewModel.postState(viewModel, viewModel.getLiveData());
    }
}
