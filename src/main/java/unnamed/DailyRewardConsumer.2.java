package unnamed;

/**
 * Called with the subscription's Disposable, which it ignores; it only marks the task request as
 * started.
 */
public final class DailyRewardConsumer<T> implements Consumer<Disposable> {
    public final DailyRewardViewModel viewModel;

    public DailyRewardConsumer(DailyRewardViewModel dailyRewardViewModel) {
        this.viewModel = dailyRewardViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        DailyRewardViewModel dailyRewardViewModel = this.viewModel;
        DailyRewardViewModel.onRequestStarted(dailyRewardViewModel, dailyRewardViewModel.getTaskLiveData());
    }
}
