/*
 * A lazily created, process-wide BaseADManager singleton with static helpers that finish playback
 * and handle leaving fullscreen. instance() is synchronized so that concurrent first calls create
 * only one manager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class VideoManager extends BaseADManager {
    @SuppressLint({"StaticFieldLeak"})
    public static VideoManager sInstance;
    public static final int smallViewId = ResourceIds3.small_id;
    public static final int fullscreenViewId = ResourceIds3.full_id;
    public static String TAG = "GSYVideoManager";

    public VideoManager() {
        init();
    }

    /**
     * Tells the current listener, if any, that playback completed, then releases the media player.
     */
    public static void completeAndRelease() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static synchronized VideoManager instance() {
        if (sInstance == null)
            sInstance = new VideoManager();
        return sInstance;
    }

    public static boolean backFullscreenIfShown(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        // Fullscreen counts as shown when a view with fullscreenViewId exists under the activity's
        // content view.
        boolean isFullscreenShown = ((ViewGroup)activity.findViewById(android.R.id.content)).findViewById(fullscreenViewId) != null;
        // Only then is the navigation key hidden and the last listener told to leave fullscreen.
        // The method returns whether fullscreen was shown.
        if (isFullscreenShown) {
            CommonUtil.hideNavKey(context);
            if (instance().lastListener() != null)
                instance().lastListener().onBackFullscreen();
        }
        return isFullscreenShown;
    }
}
