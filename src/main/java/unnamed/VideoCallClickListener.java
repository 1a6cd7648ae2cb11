/*
 * Click handler written as a one-argument function. When the activity holds a video response, it
 * opens the home page of the user given by that response's aid field.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class VideoCallClickListener extends Lambda implements Function1 {
    public final VideoPlayActivity activity;

    @Override
    public Object invoke(Object obj) {
        // A non-View argument throws ClassCastException here.
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public VideoCallClickListener(VideoPlayActivity videoPlayActivity) {
        super(1);
        this.activity = videoPlayActivity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VideoResponse video = VideoPlayActivity.getVideoResponse(this.activity);
        // proceeds only for a present, non-empty response
        if (video != null && ((Object) video instanceof String
                ? ((CharSequence) (Object) video).length() != 0
                : (Object) video instanceof Collection ? !((Collection<?>) (Object) video).isEmpty()
                : !((Object) video instanceof Map) || !((Map<?, ?>) (Object) video).isEmpty())) {
            // Marks the call as in progress and releases both timers before opening the home page
            // for video.aid, then logs the analytics event.
            VideoPlayActivity.setCallInProgress(this.activity, true);
            VideoPlayActivity.getCallTimer(this.activity).release();
            VideoPlayActivity.getCountdownTimer(this.activity).release();
            LoginManager.getInstance().openUserHomePage(this.activity, video.aid);
            Analytics.getInstance().trackEvent("video_call_from_private_video");
        }
    }
}
