/*
 * Video player callback tied to a playback coroutine: once a video is prepared it defers to the
 * base callback, then makes the activity's video player visible.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Arrays;

public final class CollectionPathCallback extends GSYSampleCallBack {
    public final PlayVideoRepeatCoroutine coroutine;

    public CollectionPathCallback(PlayVideoRepeatCoroutine playVideoRepeatCoroutine) {
        super();
        this.coroutine = playVideoRepeatCoroutine;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Both checks throw if the player passes null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(objects, "objects");
        // The base receives a fresh copy of the varargs array.
        super.onPrepared(url, Arrays.copyOf(objects, objects.length));
        ViewUtilsKt.setVisible(VideoRecordActivity.getVideoPlayer(this.coroutine.activity));
    }
}
