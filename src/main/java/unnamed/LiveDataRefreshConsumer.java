/*
 * When a subscription starts, calls BannerViewModel.postLiveData with the view model's own
 * LiveData. The Disposable passed in is not used.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class LiveDataRefreshConsumer<T> implements Consumer<Disposable> {
    public final BannerViewModel viewModel;

    public LiveDataRefreshConsumer(BannerViewModel liveDataViewModel) {
        viewModel = liveDataViewModel;
    }

    @Override
    public final void accept(@SuppressWarnings("unused") Disposable disposable) {
        BannerViewModel.postLiveData(viewModel, viewModel.getLiveData());
    }
}
