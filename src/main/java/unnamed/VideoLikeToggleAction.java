/*
 * Callback run with an ActionResponse for a VideoPlayActivity. It clears the activity's loading
 * flag. Then, if the activity holds a VideoResponse, it flips that response's is_like flag and
 * swaps the like icon to match. All four instanceof branches perform the same toggle. The String,
 * Collection and Map branches return early without toggling when the value is empty. The
 * ActionResponse is only null-checked; its contents are not read.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;

import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;

import java.util.Collection;
import java.util.Map;

public final class VideoLikeToggleAction extends Lambda implements Function1 {
    public final VideoPlayActivity $owner;

    public VideoLikeToggleAction(VideoPlayActivity $receiver) {
        super(1);
        this.$owner = $receiver;
    }

    public final void toggleLikeIcon(ActionResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Loading is cleared before the video check, so it ends even when there is nothing to
        // update.
        VideoPlayActivity.setLoading($owner, false);
        VideoResponse videoResponse = VideoPlayActivity.getVideoResponse($owner);
        // With no video response held, the flag and icon stay as they are.
        if (videoResponse != null) {
            boolean isString = (Object) videoResponse instanceof String;
            boolean isEmpty = false;
            // icon for the liked state; 2131231729 is used when not liked
            int iconRes = 2131231728;
            if (isString) {
                if (((CharSequence) videoResponse).length() == 0) {
                    isEmpty = true;
                }
                if (isEmpty) {
                    return;
                }
                // The flag flips first, and the icon is chosen from the new value. For example,
                // is_like false becomes true, so iconRes stays 2131231728.
                videoResponse.is_like = videoResponse.is_like ^ true;
                ImageView likeIcon = VideoPlayActivity.getLikeIcon($owner);
                if (!videoResponse.is_like) {
                    iconRes = 2131231729;
                }
                likeIcon.setImageResource(iconRes);
            } else if (videoResponse instanceof Collection) {
                if (((Collection) videoResponse).isEmpty()) {
                    return;
                }
                videoResponse.is_like = videoResponse.is_like ^ true;
                ImageView likeIcon = VideoPlayActivity.getLikeIcon($owner);
                if (!videoResponse.is_like) {
                    iconRes = 2131231729;
                }
                likeIcon.setImageResource(iconRes);
            } else if (videoResponse instanceof Map) {
                if (((Map) videoResponse).isEmpty()) {
                    return;
                }
                videoResponse.is_like = videoResponse.is_like ^ true;
                ImageView likeIcon = VideoPlayActivity.getLikeIcon($owner);
                if (!videoResponse.is_like) {
                    iconRes = 2131231729;
                }
                likeIcon.setImageResource(iconRes);
            } else {
                // Same toggle as the other branches, with no emptiness check.
                videoResponse.is_like = videoResponse.is_like ^ true;
                ImageView likeIcon = VideoPlayActivity.getLikeIcon($owner);
                if (!videoResponse.is_like) {
                    iconRes = 2131231729;
                }
                likeIcon.setImageResource(iconRes);
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to ActionResponse, so any other type throws ClassCastException, and then returns
        // Unit.
        toggleLikeIcon((ActionResponse) p1);
        return Unit.INSTANCE;
    }
}
