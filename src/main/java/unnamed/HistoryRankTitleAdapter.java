/*
 * Builds the title tabs for the history rank pager: one colour-transition title view for each
 * entry in titles, each wired to a TitleClickListener that carries its position. No empty view is
 * provided.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.obnotro.pure.mvvm.rank.history.HistoryRankActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class HistoryRankTitleAdapter extends ObservableAdapter {

    public final HistoryRankActivity activity;

    /**
     * A raw list of titles; each element is cast to CharSequence when its view is built, so every
     * entry must be text.
     */
    public final ArrayList titles;

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public PageChangeListener getView(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
        view.setNormalColor(Color.parseColor("#D3D3D3"));
        view.setSelectedColor(Color.parseColor("#FFFFFF"));
        view.setText((CharSequence) this.titles.get(position));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 17 is a scaled text size.
        view.setTextSize(2, 17.0F);
        ViewUtilsKt.setSafeOnClickListener(view, new TitleClickListener(this, position));
        return view;
    }

    @Override
    public EmptyView getEmptyView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public HistoryRankTitleAdapter(HistoryRankActivity activity, ArrayList titles) {
        this.activity = activity;
        this.titles = titles;
    }
}
