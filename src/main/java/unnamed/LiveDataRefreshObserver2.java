/*
 * Consumer of a Disposable that, on each accept, passes the view model's own live data to
 * AutoReplyViewModel.postLiveData; the disposable is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataRefreshObserver2<T> implements Consumer<Disposable> {
    public LiveDataRefreshObserver2(AutoReplyViewModel autoReplyViewModel) {
        this.viewModel = autoReplyViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        AutoReplyViewModel.postLiveData(this.viewModel, this.viewModel.getLiveData());
    }
    public final AutoReplyViewModel viewModel;

}
