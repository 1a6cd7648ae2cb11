/*
 * Player callback for the video record screen: it passes onPrepared on to GSYSampleCallBack with a
 * copy of the arguments, then makes the activity's video player visible, reaching the activity
 * through the coroutine it was built with.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Arrays;

public final class VideoRecordTracker extends GSYSampleCallBack {
    public VideoRecordTracker(PlayVideoRepeatCoroutine coroutine) {
        super();
        this.coroutine = coroutine;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(objects, "objects");
        super.onPrepared(url, Arrays.copyOf(objects, objects.length));
        ViewUtilsKt.setVisible(VideoRecordActivity.getVideoPlayer(coroutine.activity));

    }

    public final PlayVideoRepeatCoroutine coroutine;
}
