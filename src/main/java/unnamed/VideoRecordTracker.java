package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;

import java.util.Arrays;

public final class VideoRecordTracker extends ScopedLogger {
    public VideoRecordTracker(PlayVideoRepeatCoroutine coroutine) {
        super();
        this.coroutine = coroutine;
    }

    /**
     * Forwards a copy of the arguments to the base logger, then shows the player once a player
     * callback fires.
     */
    @Override
    public void onPlayerCallback(String url, Object... objects) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(objects, "objects");
        super.onPlayerCallback(url, Arrays.copyOf(objects, objects.length));
        ViewExtensions.setVisible(VideoRecordActivity.getVideoPlayer(coroutine.activity));

    }

    public final PlayVideoRepeatCoroutine coroutine;
}
