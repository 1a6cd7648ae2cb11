/*
 * Video player based on StandardGSYVideoPlayer with its own layout and reduced touch handling.
 * Double taps and drags on the surface do nothing, and a single tap on the surface becomes a plain
 * click on this view, so the host handles it through its OnClickListener.
 */
package com.obnotro.pure.widgets;

import com.obnotro.pure.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class SimpleVideoPlayer extends StandardGSYVideoPlayer {
    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Empty override, so a double tap triggers none of the base player's behaviour.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    @Override
    public void touchSurfaceUp() {
        // Forwards the tap to whatever click listener is set on this view.
        callOnClick();
    }

    /**
     * Empty override, so movement on the surface is ignored.
     */
    @Override
    public void touchSurfaceMove(float f, float f2, float f3) {
    }

    public SimpleVideoPlayer(Context context, boolean z) {
        // The base constructor takes a Boolean object, so the primitive is boxed here.
        super(context, Boolean.valueOf(z));
    }

    public SimpleVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vc_simple_player_layout;
    }
}
