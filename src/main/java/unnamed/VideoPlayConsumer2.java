/*
 * Consumer of a Disposable that ignores the disposable and has VideoPlayViewModel run postLoading
 * on the view model's own video-info LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoPlayConsumer2<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel viewModel;

    public VideoPlayConsumer2(VideoPlayViewModel videoPlayViewModel) {
        this.viewModel = videoPlayViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel.access$postLoading(this.viewModel, this.viewModel.getVideoInfoLiveData());
    }
}
