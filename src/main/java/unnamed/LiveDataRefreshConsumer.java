package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Runs when a subscription starts and posts to the view model's live data, so observers see the
 * request begin before any result arrives.
 */
public final class LiveDataRefreshConsumer<T> implements Consumer<Disposable> {
    public final LiveDataViewModel viewModel;

    public LiveDataRefreshConsumer(LiveDataViewModel liveDataViewModel) {
        viewModel = liveDataViewModel;
    }

    @Override
    public final void accept(@SuppressWarnings("unused") Disposable disposable) {
        LiveDataViewModel.accessPostLiveData(viewModel, viewModel.getLiveData());
    }
}
