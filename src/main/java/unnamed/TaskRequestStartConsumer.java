/*
 * Posts DailyRewardViewModel's default state to its task LiveData through postDefault, before any
 * task result arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Called with the subscription's Disposable, which it ignores; it only marks the task request as
 * started.
 */
public final class TaskRequestStartConsumer<T> implements Consumer<Disposable> {
    public final DailyRewardViewModel viewModel;

    public TaskRequestStartConsumer(DailyRewardViewModel dailyRewardViewModel) {
        this.viewModel = dailyRewardViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        DailyRewardViewModel dailyRewardViewModel = this.viewModel;
        DailyRewardViewModel.postDefault(dailyRewardViewModel, dailyRewardViewModel.getTaskLiveData());
    }
}
