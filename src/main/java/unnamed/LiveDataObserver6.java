package unnamed;

public final class LiveDataObserver6<T> implements Consumer<Disposable> {
    public final RankHistoryViewModel rankHistoryViewModel;

    @Override
    public final void accept(Disposable it) {
        RankHistoryViewModel.postLiveData(this.rankHistoryViewModel, this.rankHistoryViewModel.getLiveData());
    }

    public LiveDataObserver6(RankHistoryViewModel rankHistoryViewModel) {
        this.rankHistoryViewModel = rankHistoryViewModel;
    }
}
