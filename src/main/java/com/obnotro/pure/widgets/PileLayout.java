/*
 * Arranges visible children left to right in rows and wraps to a new row when the next child would
 * pass the right padding. Each child after the first in a row is pulled back by horizontalSpacing,
 * and rows are separated by verticalSpacing. onMeasure walks the children to find the widest row
 * and the total height, and onLayout repeats the walk to place each child inside its margins. Both
 * rely on every child carrying MarginLayoutParams, which the three generateLayoutParams overrides
 * supply.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.obnotro.pure.R;

public class PileLayout extends ViewGroup {
    /**
     * Pixels added between rows in both measure and layout; it is only read there, so a change
     * shows after the next layout pass.
     */
    public float verticalSpacing;
    /**
     * Pixels by which a child overlaps the previous child in its row, not a gap.
     */
    public float horizontalSpacing;

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(1, dp, getResources().getDisplayMetrics());
    }

    /**
     * Every generateLayoutParams override returns MarginLayoutParams, which the unchecked casts in
     * onLayout and onMeasure depend on.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(-2, -2);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childCount = getChildCount();
        int lineHeight = 0;
        int lineIndex = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Children with visibility 8 take no space and leave the row untouched.
            if (childAt.getVisibility() != 8) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
                int measuredWidth = (layoutParams.leftMargin + childAt.getMeasuredWidth()) + layoutParams.rightMargin;
                if ((childLeft + measuredWidth) + getPaddingRight() > width) {
                    childLeft = getPaddingLeft();
                    // The next row starts below this row's tallest margin box plus
                    // verticalSpacing, truncated to int.
                    childTop = (int) (((float) childTop) + (((float) lineHeight) + verticalSpacing));
                    lineHeight = 0;
                    lineIndex = 0;
                }
                int leftMargin = layoutParams.leftMargin;
                childAt.layout(childLeft + leftMargin, layoutParams.topMargin + childTop, (leftMargin + childLeft) + childAt.getMeasuredWidth(), (layoutParams.topMargin + childTop) + childAt.getMeasuredHeight());
                childLeft += measuredWidth;
                int measuredHeight = (layoutParams.topMargin + childAt.getMeasuredHeight()) + layoutParams.bottomMargin;
                // lineIndex counts the visible children in the current row, so it reaches
                // childCount - 1 only when every child shares one row; otherwise each placed child
                // moves the next x back. Example: paddingLeft 0, spacing 10 and two 120px children
                // give 0..120 and 110..230.
                if (lineIndex != childCount - 1) {
                    // neighbouring children overlap by the horizontal spacing
                    childLeft = (int) (((float) childLeft) - horizontalSpacing);
                }
                lineHeight = Math.max(lineHeight, measuredHeight);
                lineIndex++;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int lineIndex = 0;
        int maxWidth = 0;
        int lineWidth = 0;
        int totalHeight = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // A hidden last child still closes the open row, or that row's width and height would
            // be missing from the totals.
            if (childAt.getVisibility() == 8) {
                if (index == childCount - 1) {
                    totalHeight += lineHeight;
                    maxWidth = Math.max(maxWidth, lineWidth);
                }
            } else {
                measureChildWithMargins(childAt, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
                int measuredWidth = (childAt.getMeasuredWidth() + layoutParams.leftMargin) + layoutParams.rightMargin;
                int measuredHeight = (childAt.getMeasuredHeight() + layoutParams.topMargin) + layoutParams.bottomMargin;
                int newLineWidth = lineWidth + measuredWidth;
                float f = (float) newLineWidth;
                // The child fits if the row width with it, minus one spacing when it is not first
                // in the row, stays within the content width. Example: content 300, spacing 10,
                // three 120px children: 120 fits, 240-10=230 fits, 230+120-10=340 wraps, giving
                // maxWidth 230 and two rows plus one verticalSpacing.
                if (f - (lineIndex > 0 ? horizontalSpacing : (float) 0) > ((float) ((size - getPaddingLeft()) - getPaddingRight()))) {
                    // On a wrap the finished row goes into the totals, and measuredWidth and
                    // measuredHeight remain this child's own, so the new row starts with it.
                    maxWidth = Math.max(maxWidth, lineWidth);
                    totalHeight = (int) (((float) totalHeight) + (((float) lineHeight) + verticalSpacing));
                    lineIndex = 0;
                } else {
                    if (lineIndex > 0) {
                        newLineWidth = (int) (f - horizontalSpacing);
                    }
                    measuredWidth = newLineWidth;
                    measuredHeight = Math.max(lineHeight, measuredHeight);
                }
                // The last child closes whichever row it ends in.
                if (index == childCount - 1) {
                    maxWidth = Math.max(measuredWidth, maxWidth);
                    totalHeight += measuredHeight;
                }
                lineIndex++;
                lineWidth = measuredWidth;
                lineHeight = measuredHeight;
            }
        }
        // Unless the mode equals 1073741824, the size becomes the widest row plus padding; height
        // follows the same rule below.
        if (mode != 1073741824) {
            size = maxWidth + (getPaddingLeft() + getPaddingRight());
        }
        if (mode2 != 1073741824) {
            size2 = totalHeight + (getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(size, size2);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }


    public PileLayout(Context context) {
        this(context, null, 0);
    }

    public PileLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PileLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attribute index 1 gives verticalSpacing and index 0 gives horizontalSpacing, with
        // defaults dpToPx(4) and dpToPx(10); recycle runs once both are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PileLayout);
        this.verticalSpacing = obtainStyledAttributes.getDimension(1, dpToPx(4.0f));
        this.horizontalSpacing = obtainStyledAttributes.getDimension(0, dpToPx(10.0f));
        obtainStyledAttributes.recycle();
    }
}
