/*
 * Stand-in for RoundKornerLayout's RoundKornerRelativeLayout (com.jcminarro.roundkornerlayout), which no registry
 * here serves: a RelativeLayout whose content is clipped to rounded corners. The static lllllIllIIIIIll is
 * the library's (obfuscated) way to the super class's draw.
 */
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundKornerRelativeLayout extends RelativeLayout {

    private final CornerRounder rounder;

    public RoundKornerRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundKornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundKornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    private void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    public static void lllllIllIIIIIll(RoundKornerRelativeLayout layout, Canvas canvas) {
        layout.superDraw(canvas);
    }
}
