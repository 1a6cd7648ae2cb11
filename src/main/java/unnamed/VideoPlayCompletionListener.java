/*
 * Listens for playback completion from the video player and tells the stored activity that
 * playback has stopped by passing false.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import com.obnotro.pure.widgets.HeartStandardGSYVideoPlayer;

public final class VideoPlayCompletionListener implements HeartStandardGSYVideoPlayer.OnPlayCompletedListener {
    public final VideoPlayActivity activity;

    @Override // com.obnotro.pure.widgets.HeartStandardGSYVideoPlayer.OnPlayCompletedListener
    public final void onPlayCompleted() {
        // Runs once per completion event the player reports. The activity is called through a
        // static method, with itself as the first argument.
        VideoPlayActivity.setPlaybackState(this.activity, false);
    }

    public VideoPlayCompletionListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
