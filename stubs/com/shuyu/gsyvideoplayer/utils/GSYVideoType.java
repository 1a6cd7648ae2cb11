/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (global show and render settings of the players). GSYVideoPlayer
 * is not served by any registry here; this is a stand-in. The stand-in player always renders on a TextureView;
 * the show type says how the video fits it.
 */
package com.shuyu.gsyvideoplayer.utils;

/**
 * The library also has fixed-ratio show types such as 16:9 and 4:3, and more render types.
 */
public class GSYVideoType {
    /** Fit the whole video inside the view, keeping its aspect. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Fill the view, keeping the aspect and cropping the overflow. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretch the video to the view. */
    public static final int SCREEN_MATCH_FULL = -4;

    public static final int TEXTURE = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static int renderType = TEXTURE;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
