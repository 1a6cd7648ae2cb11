/*
 * Consumer for the view model's request result. Each ActionResponse it receives is posted as a
 * success to the LiveData returned by getBuyVideoLiveData, through the model's postSuccess
 * accessor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

public final class VideoPlayDataConsumer<T> implements Consumer<ActionResponse> {
    public final VideoPlayViewModel $this_run;

    public VideoPlayDataConsumer(VideoPlayViewModel $receiver) {
        this.$this_run = $receiver;
    }

    @Override
    public final void accept(ActionResponse it) {
        VideoPlayViewModel videoPlayViewModel = this.$this_run;
        MutableLiveData<Resource2<ActionResponse>> videoPlayLiveData = videoPlayViewModel.getBuyVideoLiveData();
        // A null response fails here with an exception naming "it", before anything is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        VideoPlayViewModel.access$postSuccess(videoPlayViewModel, videoPlayLiveData, it);
    }
}
