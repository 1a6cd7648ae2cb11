/*
 * After a successful follow on the video page, logs the event, hides the follow button and marks
 * the current video as followed.
 */
package unnamed;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import kotlin.jvm.internal.Lambda;

public final class VideoFollowHandler extends Lambda implements Function1 {
    public final VideoPlayActivity this$0;

    public VideoFollowHandler(VideoPlayActivity videoPlayActivity) {
        super(1);
        this.this$0 = videoPlayActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionResponse) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(ActionResponse actionResponse) {
        Analytics.getInstance().trackEvent("video_play_follow_succeed");
        // 8 is View.GONE, so the button also stops taking up layout space.
        VideoPlayActivity.getFollowButton(this.this$0).setVisibility(8);
        VideoResponse videoResponse = VideoPlayActivity.getVideoResponse(this.this$0);
        // With no video loaded, only the event and the button change.
        if (videoResponse != null) {
            videoResponse.isFollowed = true;
        }
    }
}
