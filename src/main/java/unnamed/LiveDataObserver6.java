/*
 * Accepts a Disposable, ignores it, and passes the rank history view model together with its own
 * live data to RankHistoryViewModel.callPostLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public final class LiveDataObserver6<T> implements Consumer<Disposable> {
    public final RankHistoryViewModel rankHistoryViewModel;

    @Override
    public final void accept(Disposable it) {
        RankHistoryViewModel.callPostLoading(this.rankHistoryViewModel, this.rankHistoryViewModel.getLiveData());
    }

    public LiveDataObserver6(RankHistoryViewModel rankHistoryViewModel) {
        this.rankHistoryViewModel = rankHistoryViewModel;
    }
}
