/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (playback events of a player). GSYVideoPlayer is not served
 * by any registry here; this is a stand-in with the events the stand-in player reports.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's interface declares many more events, such as onStartPrepared and
 * onEnterFullscreen.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
