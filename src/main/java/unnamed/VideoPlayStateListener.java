/*
 * Reacts to a video player's callbacks by toggling views of the given video activity. When a video
 * is prepared, the thumbnail, progress bar and both control bars are hidden. When playback
 * completes, the thumbnail is shown again and, unless the app state reports a female user, the
 * start view, controls and progress bar reappear and playback restarts with the activity's URL and
 * title.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Arrays;

/**
 * @noinspection ALL
 */
public final class VideoPlayStateListener extends GSYSampleCallBack {
    public final VideoPlayActivity videoActivity;
    public VideoPlayStateListener(VideoPlayActivity videoPlayActivity) {
        videoActivity = videoPlayActivity;
    }
    @Override
    public void onPrepared(String url, Object... objArr) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(objArr, "objects");
        // The superclass receives a copy of the varargs array, so anything it does to the array
        // does not touch the caller's.
        super.onPrepared(url, Arrays.copyOf(objArr, objArr.length));
        View thumbImageView = VideoPlayActivity.getVideoPlayer(this.videoActivity).getThumbImageView();
        Intrinsics.checkExpressionValueIsNotNull(thumbImageView, "mVideoPlayer.thumbImageView");
        // INVISIBLE keeps the thumbnail's layout space, unlike the GONE used on the progress bar.
        thumbImageView.setVisibility(View.INVISIBLE);
        VideoPlayActivity.getProgressBar(this.videoActivity).setVisibility(View.GONE);
        VideoPlayActivity.getBottomControls(this.videoActivity).hide();
        VideoPlayActivity.getTopControls(this.videoActivity).hide();
    }

    @Override
    public void onAutoComplete(String url, Object... objArr) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(objArr, "objects");
        super.onAutoComplete(url, Arrays.copyOf(objArr, objArr.length));
        View thumbImageView = VideoPlayActivity.getVideoPlayer(this.videoActivity).getThumbImageView();
        Intrinsics.checkExpressionValueIsNotNull(thumbImageView, "mVideoPlayer.thumbImageView");
        thumbImageView.setVisibility(View.VISIBLE);
        // For a female user the handling ends here with only the thumbnail shown, and no replay is
        // started.
        if (AppState.INSTANCE.isFemale()) {
            return;
        }
        VideoPlayActivity.getPlayStartView(this.videoActivity).setVisibility(View.VISIBLE);
        VideoPlayActivity.getBottomControls(this.videoActivity).show();
        VideoPlayActivity.getTopControls(this.videoActivity).show();
        // The progress bar is shown before startPlayback so it is visible while the video prepares
        // again; onPrepared hides it and the controls once more.
        VideoPlayActivity.getProgressBar(this.videoActivity).setVisibility(View.VISIBLE);
        VideoPlayActivity.startPlayback(this.videoActivity, VideoPlayActivity.getVideoUrl(this.videoActivity), VideoPlayActivity.getVideoTitle(this.videoActivity));
    }
}
