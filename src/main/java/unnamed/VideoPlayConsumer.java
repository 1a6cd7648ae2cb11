/*
 * Receives a Disposable, ignores it, and posts a loading state to the view model's follow LiveData
 * through VideoPlayViewModel.access$postLoading. The type parameter T is unused by the class.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoPlayConsumer<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel viewModel;

    public VideoPlayConsumer(VideoPlayViewModel videoPlayViewModel) {
        this.viewModel = videoPlayViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel videoPlayViewModel = viewModel;
        VideoPlayViewModel.access$postLoading(videoPlayViewModel, videoPlayViewModel.getFollowLiveData());
    }
}
