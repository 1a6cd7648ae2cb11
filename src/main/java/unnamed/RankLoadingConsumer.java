/*
 * Subscribe-time consumer. It receives the request's Disposable as the subscription starts and
 * posts an empty state to that rank type's LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Posts the loading state of one rank type when its request starts.
 */
public final class RankLoadingConsumer<T> implements Consumer<Disposable> {
    public final HomeListViewModel viewModel;
    public final int rankType;

    public RankLoadingConsumer(HomeListViewModel viewModel, int rankType) {
        this.viewModel = viewModel;
        this.rankType = rankType;
    }

    @Override
    public final void accept(Disposable disposable) {
        // The disposable is not kept, so this consumer cannot cancel the request.
        HomeListViewModel.access$postEmpty(this.viewModel, this.viewModel.getRankLiveData(this.rankType));
    }
}
