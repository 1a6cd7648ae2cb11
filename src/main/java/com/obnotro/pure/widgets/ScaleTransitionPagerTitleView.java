/*
 * Pager title that keeps the colour fade from ColorTransitionPagerTitleView and adds scaling,
 * growing to full size as its tab is entered and shrinking toward minScale as it is left. Both
 * callbacks interpolate linearly between minScale and 1 using the percentage the indicator passes
 * in.
 */
package com.obnotro.pure.widgets;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Smallest scale an unselected title reaches. A value set through setMinScale applies from the
     * next enter or leave callback.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);      // 实现颜色渐变
        // Interpolates from minScale at 0 percent to 1 at 100 percent; with 0.75 and enterPercent
        // 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter in the other direction, from 1 at 0 percent down to minScale at 100
        // percent; leavePercent 0.5 also gives 0.875.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
