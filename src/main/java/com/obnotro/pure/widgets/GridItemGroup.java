/*
 * A RelativeLayout that forces itself square. It takes its width from the parent's spec, then
 * measures its children with that width as an exact size in both directions, so the height always
 * equals the width.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GridItemGroup extends RelativeLayout {
    public GridItemGroup(Context context) {
        super(context);
    }

    public GridItemGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 returns the spec size, or 0 when the spec is
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // super measures the children against the square spec and sets the final dimensions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
