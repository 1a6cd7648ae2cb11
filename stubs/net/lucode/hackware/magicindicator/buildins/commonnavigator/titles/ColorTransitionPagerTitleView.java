/*
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator), which no
 * registry here serves: a centred title whose text colour blends from the normal to the selected colour as its
 * page comes in, and back as it goes. The app's renamed PageChangeListener is the library's IPagerTitleView:
 * onPageSelected = onSelected, onPageChanged(index, count) = onDeselected, onPageScrolled = onLeave,
 * onPageChanged(index, count, percent, leftToRight) = onEnter.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.PageChangeListener;

public class ColorTransitionPagerTitleView extends TextView implements PageChangeListener {

    protected int mNormalColor;
    protected int mSelectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // The library's title also ellipsizes overlong text at its end; here a long title is only
        // cut off at the edge.
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void onSelected(int index, int totalCount) {
    }

    public void onDeselected(int index, int totalCount) {
    }

    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    /** The colour fraction of the way from start to end, channel by channel. */
    static int blend(float fraction, int start, int end) {
        int a = (start >>> 24) + (int) (((end >>> 24) - (start >>> 24)) * fraction);
        int r = ((start >> 16) & 0xff) + (int) ((((end >> 16) & 0xff) - ((start >> 16) & 0xff)) * fraction);
        int g = ((start >> 8) & 0xff) + (int) ((((end >> 8) & 0xff) - ((start >> 8) & 0xff)) * fraction);
        int b = (start & 0xff) + (int) (((end & 0xff) - (start & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public final void onPageSelected(int index, int totalCount) {
        onSelected(index, totalCount);
    }

    @Override
    public final void onPageChanged(int index, int totalCount) {
        onDeselected(index, totalCount);
    }

    @Override
    public final void onPageScrolled(int index, int totalCount, float leavePercent, boolean leftToRight) {
        onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public final void onPageChanged(int index, int totalCount, float enterPercent, boolean leftToRight) {
        onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
