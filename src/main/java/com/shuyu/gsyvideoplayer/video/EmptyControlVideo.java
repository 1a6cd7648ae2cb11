/*
 * Video player view with its controls removed: while isEmptyPlayView is true the view's own touch
 * handling is skipped, double taps do nothing, and drags never seek or change volume or
 * brightness. Audio focus changes are ignored. Playback goes through a CustomManager looked up by
 * the key given to setKey, so muting and releasing act only on that key's manager.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import unnamed.ResourceIds4;

/**
 * 无任何控制的自定义布局
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public boolean isEmptyPlayView = true;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds4.empty_control_video;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Does not call the parent, so its touch handling is skipped; while isEmptyPlayView is
        // true this returns false and the event is not consumed here.
        return !isEmptyPlayView;
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Cleared after the parent has classified the drag, so any seek, volume or brightness
        // change it chose is cancelled.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {

    }

    @Override
    public void init(Context context) {
        super.init(context);
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // 忽略音频焦点变化
            }
        };
    }

    @Override
    public void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Binds the application context, not the view's own, so the manager does not keep the
        // view's context alive.
        CustomManager.getCustomManager(getKey()).initContext(getContext().getApplicationContext());
        return CustomManager.getCustomManager(getKey());
    }

    public String aid;

    public void setKey(String aid) {
        this.aid = aid;
    }

    /**
     * Null until setKey is called, so every view without a key shares the manager for a null key.
     */
    public String getKey() {
        int playPosition = this.mPlayPosition;
        return aid;
    }

    public void muteAudio() {
        getGSYVideoManager().setNeedMute(true);
    }
}
