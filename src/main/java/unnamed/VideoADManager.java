/*
 * Lazily created singleton ad player manager built on BaseADManager, with static helpers to
 * release the ad player and to handle a back press while the full-screen ad view is showing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class VideoADManager extends BaseADManager {
    @SuppressLint("StaticFieldLeak")
    public static VideoADManager sInstance;
    public static final int adSmallId = AdViewIds.ad_small_id;
    public static final int adFullId = AdViewIds.ad_full_id;
    public static String TAG = "GSYVideoADManager";

    public VideoADManager() {
        init();
    }

    public static void releaseAd() {

        // The listener is told of completion before the player is released.
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }

        instance().releaseMediaPlayer();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized VideoADManager instance() {
        if (sInstance == null) {
            sInstance = new VideoADManager();
        }
        return sInstance;
    }

    public static boolean handleBackFullscreen(Context context) {

        boolean isFull = false;
        ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        // Full screen is detected by the full-screen ad view's id under the activity's content
        // view; only then is the nav key hidden and the last listener notified.
        if (viewGroup.findViewById(adFullId) != null) {
            isFull = true;
            CommonUtil.hideNavKey(context);
            if (instance().lastListener() != null) {
                instance().lastListener().onBackFullscreen();
            }
        }
        return isFull;
    }
}
