/*
 * Wraps any VideoAllCallBack that is set in an inner callback, which forwards prepared, completion
 * and error events to it and, on completion, also calls onPlayCompletedListener. Every constructor
 * installs this wrapper with a null callback, so completion is reported even when no caller ever
 * sets one. A later setVideoAllCallBack replaces the wrapper with one built around the new
 * callback, so the completion hook is never lost.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the video pages: a StandardGSYVideoPlayer that also tells its
 * OnPlayCompletedListener each time a video has played to its end.
 */
public class HeartStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Read when each play ends, not when the wrapper is built, so it can be set or replaced at any
     * time. While it is null, nobody is told.
     */
    public OnPlayCompletedListener onPlayCompletedListener;

    public HeartStandardGSYVideoPlayer(Context context) {
        super(context);
        setVideoAllCallBack(null);
    }

    public HeartStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        setVideoAllCallBack(null);
    }

    public HeartStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVideoAllCallBack(null);
    }

    public void setOnPlayCompletedListener(OnPlayCompletedListener listener) {
        this.onPlayCompletedListener = listener;
    }

    /** Keeps the caller's callback and hears the end of each play beside it. */
    @Override
    public void setVideoAllCallBack(final VideoAllCallBack callBack) {
        super.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                if (callBack != null) {
                    callBack.onPrepared(url, objects);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // The caller's callback hears the end first, then the completion listener; either
                // may be absent.
                if (callBack != null) {
                    callBack.onAutoComplete(url, objects);
                }
                if (onPlayCompletedListener != null) {
                    onPlayCompletedListener.onPlayCompleted();
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                if (callBack != null) {
                    callBack.onPlayError(url, objects);
                }
            }
        });
    }

    /** Told when a video has played to its end. */
    public interface OnPlayCompletedListener {
        void onPlayCompleted();
    }
}
