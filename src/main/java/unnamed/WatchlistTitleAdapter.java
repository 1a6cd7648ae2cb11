/*
 * Supplies tab titles and an underline indicator for a pager navigator over the watchlist pages.
 * getCount follows the titles list. getView builds one colour-fading title per index and hands its
 * clicks to TabSelectAction with that index. getEmptyView returns a line indicator sized in dp.
 */
package unnamed;

import com.obnotro.pure.R;

import android.content.Context;
import android.util.TypedValue;

import com.obnotro.pure.mvvm.activity.WatchlistActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class WatchlistTitleAdapter extends ObservableAdapter {
    public final WatchlistActivity activity;
    public final List<String> titles;

    public WatchlistTitleAdapter(WatchlistActivity activity, List<String> titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public PageChangeListener getView(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView simpleTitleView = new ColorTransitionPagerTitleView(context);
        // Unselected titles use R.color.alpha40Black and the selected one uses R.color.black, both
        // resolved against the activity rather than the passed context.
        simpleTitleView.setNormalColor(ViewUtilsKt.getActivityColor(activity, R.color.alpha40Black));
        simpleTitleView.setSelectedColor(ViewUtilsKt.getActivityColor(activity, R.color.black));
        // index must lie within titles, or the list lookup throws.
        simpleTitleView.setText(titles.get(index));
        ViewUtilsKt.setSafeOnClickListener(simpleTitleView, new TabSelectAction(this, index));
        simpleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        return simpleTitleView;
    }

    @Override
    public EmptyView getEmptyView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(ViewUtilsKt.getActivityColor(activity, R.color.black));
        // The dp values go through ScreenUtils.dpToPx, so the line is 4 dp thick, offset 8 dp
        // horizontally and padded 4 dp on each side.
        indicator.setLineHeight(ScreenUtils.dpToPx(4f));
        indicator.setXOffset(ScreenUtils.dpToPx(8f));
        indicator.setPadding(ScreenUtils.dpToPx(4f), 0, ScreenUtils.dpToPx(4f), 0);
        return indicator;
    }
}
