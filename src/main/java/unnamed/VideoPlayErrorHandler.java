/*
 * Handles the result of a video-page action: error code 102 opens a follow-limit dialog for the
 * current video, and every other result goes to the activity's general error handling.
 */
package unnamed;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayErrorHandler extends Lambda implements Function1 {
    public final VideoPlayActivity outer;

    public VideoPlayErrorHandler(VideoPlayActivity $outer) {
        super(1);
        this.outer = $outer;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((Resource2) obj);
        return VoidResult.INSTANCE;
    }

    public final void handleResult(Resource2<ActionResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getErrorCode() == 102) {
            VideoPlayActivity videoPlayActivity = this.outer;
            VideoResponse videoResponse = VideoPlayActivity.getVideoResponse(videoPlayActivity);
            // The video response may not be loaded yet, and in that case the dialog receives a
            // null aid.
            DialogHelper.showFollowLimitDialog(videoPlayActivity, videoResponse != null ? videoResponse.aid : null);
            return;
        }
        VideoPlayActivity.handleError(this.outer, it);
    }
}
