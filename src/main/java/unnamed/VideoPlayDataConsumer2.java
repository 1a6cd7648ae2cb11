/*
 * Receives the ActionResponse of a like-video request and posts it as a success into the view
 * model's like-video LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoPlayDataConsumer2<T> implements Consumer<ActionResponse> {
    public final VideoPlayViewModel this$0;

    public VideoPlayDataConsumer2(VideoPlayViewModel model) {
        this.this$0 = model;
    }

    @Override
    public final void accept(ActionResponse it) {
        VideoPlayViewModel model = this.this$0;
        MutableLiveData<Resource2<ActionResponse>> data = model.getLikeVideoLiveData();
        // Throws if the response is null, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        VideoPlayViewModel.access$postSuccess(model, data, it);
    }
}
