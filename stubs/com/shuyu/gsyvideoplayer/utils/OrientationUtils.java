/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (turns a player's screen between portrait and landscape).
 * GSYVideoPlayer is not served by any registry here; this is a stand-in: a click turns the activity, and
 * getScreenType says how it stands. It does not follow the device sensor.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** ActivityInfo.SCREEN_ORIENTATION_PORTRAIT or SCREEN_ORIENTATION_LANDSCAPE. */
    public int getScreenType() {
        return screenType;
    }

    /** Turns the screen to the other orientation. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public void releaseListener() {
        // Here this only drops the activity, so later clicks do nothing; the library's version
        // turns off its orientation sensor listener.
        activity = null;
    }
}
