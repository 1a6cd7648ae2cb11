/*
 * Supplies the discover tab strip with one scaling title view per entry of the titles list, each
 * wired to a click handler that receives its own position; no empty-state view is provided.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obnotro.pure.widgets.ScaleTransitionPagerTitleView;

import java.util.List;

public final class TitleAdapter extends ObservableAdapter {
    public final DiscoverTabFragment owner;
    public final List titles;

    public TitleAdapter(final DiscoverTabFragment owner, final List titles) {
        super();
        this.owner = owner;
        this.titles = titles;
    }
    
    @Override
    public int getCount() {
        return this.titles.size();
    }
    
    @Override
    public PageChangeListener getView(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "context");
        final ScaleTransitionPagerTitleView view = new ScaleTransitionPagerTitleView(context);
        // Position n must be below titles.size(), the value getCount reports; otherwise List.get
        // throws.
        view.setText((CharSequence)this.titles.get(n));
        // Unit 2 is scaled pixels, so the size of 20 follows the user's font scale.
        view.setTextSize(2, 20.0f);
        view.setNormalColor(ContextCompat.getColor(context, 2131099990));
        view.setSelectedColor(ContextCompat.getColor(context, 2131099991));
        ViewUtilsKt.setSafeOnClickListener(view, new TitleClickHandler(this, n));
        return view;
    }
    
    @Override
    public EmptyView getEmptyView(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
