/*
 * Runs as the subscribe hook of a request, posting the loading state before any result arrives;
 * the Disposable itself is not used, and neither is T.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * On subscribe of the dollar tasks request, posts loading to DailyRewardViewModel's double LiveData.
 */
public final class DoubleRewardLoadingConsumer<T> implements Consumer<Disposable> {
    public final DailyRewardViewModel viewModel;

    public DoubleRewardLoadingConsumer(DailyRewardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        DailyRewardViewModel.postDefault(this.viewModel, this.viewModel.getDoubleLiveData());
    }
}
