/*
 * Takes the full offered width and sets a height that keeps the drawable's intrinsic aspect ratio,
 * rounded up; with no drawable it measures as a normal image view.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ResizableImageView extends AppCompatImageView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 1080 and a 400x300 drawable give ceil(1080 * 300 / 400) = 810; the
            // height spec is ignored.
            setMeasuredDimension(width, (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth()));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
