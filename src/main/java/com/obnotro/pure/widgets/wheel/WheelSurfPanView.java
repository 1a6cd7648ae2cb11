/*
 * Draws itemCount equal pie sectors in alternating colours inside the largest centred square,
 * labelling each sector on its bisector. startRotate spins the whole view through its rotation
 * property and needs setItems to have run first. When the spin ends, WheelAnimationEndListener
 * receives this view and the requested index.
 */
package com.obnotro.pure.widgets.wheel;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.LuckyWheelListener;
import unnamed.WheelAnimationEndListener;

/**
 * The turning disc of the lucky wheel: one sector per item, each with its text; startRotate spins
 * it so that a chosen sector stops under the pointer and then tells the listener.
 */
public class WheelSurfPanView extends View {

    public String[] items;
    public int itemCount;
    /** 1: the listener gets the text of the sector that stops; otherwise an empty text. */
    public int mode = 1;
    public LuckyWheelListener listener;
    public final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int[] sectorColors = {Color.parseColor("#FFB714"), Color.parseColor("#FFFFFF")};

    public WheelSurfPanView(Context context) {
        this(context, null);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public static String[] getItems(WheelSurfPanView view) {
        return view.items;
    }

    public static int getItemCount(WheelSurfPanView view) {
        return view.itemCount;
    }

    public static int getMode(WheelSurfPanView view) {
        return view.mode;
    }

    public static LuckyWheelListener getListener(WheelSurfPanView view) {
        return view.listener;
    }

    public void setItems(String[] items) {
        this.items = items;
        // itemCount always matches items.length, which onDraw relies on when indexing items. Null
        // gives 0, which turns off both drawing and spinning.
        this.itemCount = items == null ? 0 : items.length;
        invalidate();
    }

    public void setRotateListener(LuckyWheelListener listener) {
        this.listener = listener;
    }

    /**
     * Spins five full turns plus (index - 1) sectors clockwise, so that with n sectors sector
     * (n - index + 1) % n stops under the pointer, as WheelAnimationEndListener reads it.
     */
    public void startRotate(int index) {
        if (itemCount == 0) {
            return;
        }
        // Example: 8 items make 45-degree sectors. Index 3 gives a target of 1800 + 90 = 1890
        // degrees, and sector 6 then sits under the pointer, since 6 x 45 + 90 is a whole turn.
        float sector = 360f / itemCount;
        float target = 360f * 5 + (index - 1) * sector;
        // Starting from the current angle reduced mod 360 causes no visible jump and keeps the
        // spin about five turns long. The end angle does not depend on the start, so the result is
        // the same however the wheel last stopped.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", getRotation() % 360, target);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new WheelAnimationEndListener(this, index));
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) {
            return;
        }
        // The disc is the largest square centred in the view; for example, a 400 x 300 px view
        // gives a 300 px square from x 50 to x 350.
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sector = 360f / itemCount;
        // Sector 0 is centred under the pointer at the top.
        float start = -90 - sector / 2;
        for (int i = 0; i < itemCount; i++) {
            sectorPaint.setColor(sectorColors[i % sectorColors.length]);
            canvas.drawArc(oval, start + i * sector, sector, true, sectorPaint);
            double middle = Math.toRadians(start + i * sector + sector / 2);
            // Labels sit size / 3 from the centre, two thirds of the way to the rim. The text is
            // centred horizontally on that point, with y as its baseline.
            float radius = size / 3;
            canvas.drawText(items[i], (float) (oval.centerX() + radius * Math.cos(middle)), (float) (oval.centerY() + radius * Math.sin(middle)), textPaint);
        }
    }
}
