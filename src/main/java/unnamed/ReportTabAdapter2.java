/*
 * Supplies the coins report tab strip. getCount gives one tab per title, getView builds each title
 * view, and getEmptyView builds the line indicator. Both colors come through the activity, and the
 * selected color is shared by the titles and the indicator.
 */
package unnamed;

import android.content.Context;

import com.obnotro.pure.mvvm.report.HostCoinsReportActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The tab titles of the coins report screen; a tap on a title moves its pager to that page.
 */
public final class ReportTabAdapter2 extends ObservableAdapter {
    public final HostCoinsReportActivity activity;
    public final List<String> titles;

    public ReportTabAdapter2(HostCoinsReportActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public PageChangeListener getView(Context context, int i) {
        ColorTransitionPagerTitleView v = new ColorTransitionPagerTitleView(context);
        v.setNormalColor(ViewUtilsKt.getActivityColor(activity, 2131099990));
        v.setSelectedColor(ViewUtilsKt.getActivityColor(activity, 2131099991));
        v.setText(titles.get(i));
        // The click listener keeps this adapter and the tab's index i, so a tap on tab i acts on
        // page i.
        ViewUtilsKt.setSafeOnClickListener(v, new HostCoinsTabClickListener(this, i));
        v.setTextSize(2, 16.0f);
        return v;
    }

    @Override
    public EmptyView getEmptyView(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(ViewUtilsKt.getActivityColor(activity, 2131099991));
        // The line height is 4 dp turned into pixels for the screen's density.
        indicator.setLineHeight(ScreenUtils.dpToPx(4.0f));
        return indicator;
    }
}
