/*
 * Stand-in for GSYVideoPlayer's GSYSampleCallBack (a VideoAllCallBack that ignores every event, to override
 * the ones wanted). GSYVideoPlayer is not served by any registry here; this is a stand-in.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's GSYSampleCallBack also gives empty bodies for the many other events of its
 * interface.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
