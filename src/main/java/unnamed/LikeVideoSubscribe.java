package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

/**
 * Posts the loading state of the like request when it starts.
 */
public final class LikeVideoSubscribe<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel viewModel;

    public LikeVideoSubscribe(VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel.access$postLoading(this.viewModel, this.viewModel.getLikeVideoLiveData());
    }
}
