/*
 * Stand-in for GSYVideoPlayer's GSYVideoViewBridge (the manager behind a player view). GSYVideoPlayer is not
 * served by any registry here; this is a stand-in with the member its callers use.
 */
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    /** Mutes or unmutes the player's sound. */
    void setNeedMute(boolean needMute);
}
