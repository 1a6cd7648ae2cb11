/*
 * Stand-in for RoundKornerLayout's RoundKornerFrameLayout (com.jcminarro.roundkornerlayout), which no registry
 * here serves: a FrameLayout whose content is clipped to rounded corners. The static lllllIllIIIIIll and
 * lllIlllIIIIlllI are the library's (obfuscated) ways to the super class's draw and dispatchDraw.
 */
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundKornerFrameLayout extends FrameLayout {

    private final CornerRounder rounder;

    public RoundKornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        lllllIllIIIIIll(this, canvas);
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

    public static void lllllIllIIIIIll(RoundKornerFrameLayout layout, Canvas canvas) {
        layout.superDraw(canvas);
    }

    public static void lllIlllIIIIlllI(RoundKornerFrameLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }
}
