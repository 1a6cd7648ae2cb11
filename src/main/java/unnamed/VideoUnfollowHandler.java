/*
 * After a successful unfollow, clears the followed flag on the current video, if one is loaded.
 * Unlike the follow handler, it leaves the follow button and analytics untouched.
 */
package unnamed;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import kotlin.jvm.internal.Lambda;

public final class VideoUnfollowHandler extends Lambda implements Function1 {
    public final VideoPlayActivity this$0;

    public VideoUnfollowHandler(VideoPlayActivity videoPlayActivity) {
        super(1);
        this.this$0 = videoPlayActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionResponse) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(ActionResponse actionResponse) {
        // A null result means no video is loaded, and the handler then does nothing.
        VideoResponse videoResponse = VideoPlayActivity.getVideoResponse(this.this$0);
        if (videoResponse != null) {
            videoResponse.isFollowed = false;
        }
    }
}
