/*
 * Subscription-time consumer: when a Disposable arrives, it posts a loading state to the view
 * model's buy-video LiveData through the static access$postLoading helper; the disposable itself
 * is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoPlayObserver<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel videoPlayViewModel;

    public VideoPlayObserver(VideoPlayViewModel videoPlayViewModel) {
        this.videoPlayViewModel = videoPlayViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        VideoPlayViewModel.access$postLoading(this.videoPlayViewModel, this.videoPlayViewModel.getBuyVideoLiveData());
    }
}
