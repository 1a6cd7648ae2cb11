package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

/**
 * Posts the loading state of the video unlock request when it starts.
 */
public final class BuyVideoSubscribe<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel viewModel;

    public BuyVideoSubscribe(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel.access$postLoading(this.viewModel, this.viewModel.getBuyVideoLiveData());
    }
}
