/*
 * Lays out children as a LinearLayout does, but first re-measures the two views found by id to
 * exactly this group's measured width. Their earlier measured widths are overridden before
 * positions are assigned.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TranslateGroup extends LinearLayout {
    public TranslateGroup(Context context) {
        super(context);
    }

    public TranslateGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslateGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int widthSpec;
        // Re-measure both children to the full width of this group before laying out
        View view = findViewById(2131297450);
        if (view != null) {
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }

        View ivChatInputMenuEntrance = findViewById(2131296506);
        if (ivChatInputMenuEntrance != null) {
            // Unlike the first view, this one's height cap is its own previous measured height, so
            // re-measuring never lets it grow taller; a view not found is skipped.
            widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            ivChatInputMenuEntrance.measure(widthSpec, MeasureSpec.makeMeasureSpec(ivChatInputMenuEntrance.getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
        // The parent layout positions children from the measurements just made.
        super.onLayout(changed, l, t, r, b);
    }
}
