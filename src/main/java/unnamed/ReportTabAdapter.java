/*
 * Supplies the tab strip of the host report screen: one coloured title per entry in titles, plus a
 * line indicator under the selected tab. getCount bounds the index passed to getView, and each
 * title's click listener is given that same index.
 */
package unnamed;

import android.content.Context;

import com.obnotro.pure.mvvm.report.HostReportActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class ReportTabAdapter extends ObservableAdapter {

    public final HostReportActivity activity;
    public final List titles;

    public ReportTabAdapter(HostReportActivity activity, List list) {
        this.activity = activity;
        this.titles = list;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public PageChangeListener getView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView v = new ColorTransitionPagerTitleView(context);
        // The title shifts between the normal and the selected colour as the pages move.
        v.setNormalColor(ViewUtilsKt.getActivityColor(this.activity, 2131099990));
        v.setSelectedColor(ViewUtilsKt.getActivityColor(this.activity, 2131099991));
        // Entries are cast to CharSequence, so the list must hold text; an index outside 0 to
        // getCount() minus 1 throws from List.get.
        v.setText((CharSequence) this.titles.get(i));
        ViewUtilsKt.setSafeOnClickListener(v, new ReportTabListener(this, i));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text follows the user's font scale.
        v.setTextSize(2, 16.0f);
        return v;
    }

    @Override
    public EmptyView getEmptyView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(ViewUtilsKt.getActivityColor(this.activity, 2131099991));
        // Lengths are given in dp and turned into pixels, so the line looks the same across screen
        // densities.
        indicator.setLineHeight(ScreenUtils.dpToPx(4.0f));
        indicator.setXOffset(ScreenUtils.dpToPx(8.0f));
        indicator.setPadding(ScreenUtils.dpToPx(4.0f), 0, ScreenUtils.dpToPx(4.0f), 0);
        return indicator;
    }
}
