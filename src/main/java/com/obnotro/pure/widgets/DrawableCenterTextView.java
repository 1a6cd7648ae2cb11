/*
 * Shifts the canvas before normal text drawing so a compound drawable and its text are centred
 * together. Only the first non-null drawable in the order left, top, right is considered. A left
 * or right drawable shifts the canvas horizontally by half the width left over beside text,
 * padding and drawable. A top drawable shifts it vertically using the height of the text's bounds.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LocaleUtils;

public class DrawableCenterTextView extends AppCompatTextView {

    /**
     * This rect is reused on every draw to hold the text bounds.
     */
    public final Rect rect = new Rect();

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                //计算文本长度
                float textWidth = getPaint().measureText(getText().toString());
                //计算当前text view宽度
                float bodyWidth = textWidth + getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
                //偏移 (居中)
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            } else {
                Drawable drawableTop = drawables[1];
                if (drawableTop != null) {
                    //计算文本长度
                    getPaint().getTextBounds(getText().toString(), 0, getText().toString().length(), rect);
                    //计算当前text view高度
                    float bodyHeight = rect.height() + getCompoundDrawablePadding() + drawableTop.getIntrinsicHeight();
                    //偏移 (居中)
                    canvas.translate(0, (getHeight() - bodyHeight) / 2);
                } else {
                    Drawable drawableRight = drawables[2];
                    if (drawableRight != null) {
                        //计算文本长度
                        float textWidth = getPaint().measureText(getText().toString());
                        //计算当前text view宽度
                        float bodyWidth = textWidth + getCompoundDrawablePadding() + drawableRight.getIntrinsicWidth();
                        //偏移 (居中)
                        canvas.translate(LocaleUtils.isRtl() ? -(getWidth() - bodyWidth) / 2 : (getWidth() - bodyWidth) / 2, 0);
                    }
                }

            }
        }
        // super draws after the translation, so the text and drawables both move.
        super.onDraw(canvas);
    }
}
