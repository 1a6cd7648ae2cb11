/*
 * Receives a stream's Disposable, ignores it, and posts a loading state to the view model's
 * translate-text live data.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class RefreshConsumer2<T> implements Consumer<Disposable> {
    public final SystemMessageViewModel outer;

    @Override
    public final void accept(Disposable disposable) {
        SystemMessageViewModel systemMessageViewModel = this.outer;
        SystemMessageViewModel.access$postLoading(systemMessageViewModel, systemMessageViewModel.getTranslateTextLiveData());
    }

    public RefreshConsumer2(SystemMessageViewModel systemMessageViewModel) {
        this.outer = systemMessageViewModel;
    }
}
