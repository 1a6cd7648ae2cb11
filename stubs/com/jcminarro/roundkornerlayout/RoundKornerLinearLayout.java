/*
 * Stand-in for RoundKornerLayout's RoundKornerLinearLayout (com.jcminarro.roundkornerlayout), which no registry
 * here serves: a LinearLayout whose content is clipped to rounded corners. The static drawRoundedCorners and
 * lllIlllIIIIlllI are the library's (obfuscated) ways to the super class's draw and dispatchDraw.
 */
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundKornerLinearLayout extends LinearLayout {

    private final CornerRounder rounder;

    public RoundKornerLinearLayout(Context context) {
        this(context, null);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rounder = new CornerRounder(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rounder.setSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = rounder.clip(canvas);
        drawRoundedCorners(this, canvas);
        canvas.restoreToCount(count);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = rounder.clip(canvas);
        lllIlllIIIIlllI(this, canvas);
        canvas.restoreToCount(count);
    }

    private void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public static void drawRoundedCorners(RoundKornerLinearLayout layout, Canvas canvas) {
        layout.superDraw(canvas);
    }

    public static void lllIlllIIIIlllI(RoundKornerLinearLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }
}
