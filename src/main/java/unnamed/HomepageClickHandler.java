/*
 * Handles a click on the video play screen. When invoked with the clicked view, it reads the
 * activity's current VideoResponse and, if there is one, opens the uploader's home page through
 * LoginManager and records an analytics event. The untyped invoke casts its argument to View and
 * returns Unit, so the class fits a Kotlin one-argument function.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class HomepageClickHandler extends Lambda implements Function1 {
    public HomepageClickHandler(VideoPlayActivity activity) {
        // Arity 1 matches the single View argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VideoResponse videoResponse = VideoPlayActivity.getVideoResponse(this.activity);
        if (videoResponse != null) {
            Object object = videoResponse;
            boolean drop = true;
            // For an object that is not a String, Collection or Map, the condition is true and
            // drop is cleared. An empty string, collection or map leaves drop true, and nothing
            // happens.
            if (object instanceof String ? ((CharSequence) object).length() != 0 : !(object instanceof Collection ? ((Collection) object).isEmpty() : object instanceof Map && ((Map) object).isEmpty())) {
                drop = false;
            }
            if (!drop) {
                LoginManager.getInstance().openUserHomePage(this.activity, videoResponse.aid);
                Analytics.getInstance().trackEvent("video_gohomepage");
            }
        }
    }

    public final VideoPlayActivity activity;
}
