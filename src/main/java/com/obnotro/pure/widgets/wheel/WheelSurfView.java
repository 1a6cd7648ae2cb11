/*
 * Stacks two children in a FrameLayout: the spinning WheelSurfPanView filling the view and the go
 * button centred above it, so the button stays still while the disc turns. setRotateListener hands
 * one listener to both, and startRotate just forwards to the disc. Whenever the width changes, a
 * WheelSizeListener carrying the new width is attached to the button's view tree observer.
 */
package com.obnotro.pure.widgets.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obnotro.pure.R;

import unnamed.LuckyWheelListener;
import unnamed.WheelSizeListener;
import unnamed.WheelSurfViewClickListener;

/**
 * The lucky wheel: the turning disc (WheelSurfPanView) with the go button in its centre; a tap on
 * the button goes to the rotate listener, which starts the spin with startRotate; the same listener
 * hears where the disc stops.
 */
public class WheelSurfView extends FrameLayout {

    public final WheelSurfPanView panView;
    /** The go button in the centre, sized to a quarter of the wheel once laid out. */
    public final ImageView goButton;
    public LuckyWheelListener rotateListener;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panView = new WheelSurfPanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goButton = new ImageView(context);
        // Grey until the prizes are in (PrizeBitmapTarget swaps in the go image); WheelSizeListener sizes it by this image.
        goButton.setImageResource(R.drawable.icon_chuo_puan_kai_button_disabled);
        goButton.setOnClickListener(new WheelSurfViewClickListener(this));
        addView(goButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static ImageView getSurfView(WheelSurfView view) {
        return view.goButton;
    }

    public static LuckyWheelListener getRotateListener(WheelSurfView view) {
        return view.rotateListener;
    }

    public void setRotateListener(LuckyWheelListener rotateListener) {
        this.rotateListener = rotateListener;
        // The disc reports its stop to its own reference, so this call is what keeps the click
        // side and the stop side on the same listener.
        panView.setRotateListener(rotateListener);
    }

    public void setStartImageResource(int resId) {
        goButton.setImageResource(resId);
    }

    public void startRotate(int index) {
        panView.startRotate(index);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Changes in height alone do not resize the button. Each width change adds a new layout
        // listener.
        if (w != oldw) {
            goButton.getViewTreeObserver().addOnGlobalLayoutListener(new WheelSizeListener(this, w));
        }
    }
}
