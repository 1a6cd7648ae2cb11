/*
 * Click lambda for one Discover tab title; the index is fixed when the title is built.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a Discover tab title: shows the page at the title's index.
 */
public final class TitleClickHandler extends Lambda implements Function1 {
    public final TitleAdapter adapter;
    public final int index;

    public TitleClickHandler(TitleAdapter adapter, int index) {
        super(1);
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public Object invoke(Object view) {
        ViewPager viewPager = DiscoverTabFragment.getViewPager(this.adapter.owner);
        // The click is ignored while the owner has no pager.
        if (viewPager != null) {
            viewPager.setCurrentItem(this.index);
        }
        return Unit.INSTANCE;
    }
}
