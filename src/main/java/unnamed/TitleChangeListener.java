/*
 * Title listener for one tab of a MagicIndicator navigator; index and count are ignored, so every
 * tab changes in the same way.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * A rank period tab's title: red and bold on the light pill of its selected page, grey otherwise.
 */
public final class TitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final NavigatorAdapter adapter;
    public final TextView title;

    public TitleChangeListener(NavigatorAdapter adapter, TextView title) {
        this.adapter = adapter;
        this.title = title;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Selection sets the colour and turns on fake bold through the text paint, so the font
        // itself is unchanged.
        this.title.setTextColor(Color.parseColor("#F04155"));
        this.title.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.title.setTextColor(Color.parseColor("#99FFFFFF"));
        this.title.getPaint().setFakeBoldText(false);
    }

    /**
     * Swipe progress is ignored, so the title switches at once on selection instead of fading
     * during the drag.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
