/*
 * Receives the Disposable of a like-video request and, without keeping it, posts a loading state
 * to the view model's like-video LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoPlayEventConsumer<T> implements Consumer<Disposable> {
    public final VideoPlayViewModel this$0;

    public VideoPlayEventConsumer(VideoPlayViewModel model) {
        this.this$0 = model;
    }

    @Override
    public final void accept(Disposable it) {
        VideoPlayViewModel model = this.this$0;
        VideoPlayViewModel.access$postLoading(model, model.getLikeVideoLiveData());
    }
}
