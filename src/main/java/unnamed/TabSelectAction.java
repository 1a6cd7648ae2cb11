/*
 * Click action for a watchlist tab: invoked with the tapped view, it moves the activity's
 * ViewPager to the tab index captured at construction.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.obnotro.pure.mvvm.activity.WatchlistActivity;
import kotlin.jvm.internal.Lambda;

public final class TabSelectAction extends Lambda implements Function1 {
    public final int tabIndex;


    public final WatchlistTitleAdapter tabs;

    public TabSelectAction(WatchlistTitleAdapter watchlistTabs, int i) {
        super(1);
        this.tabs = watchlistTabs;
        this.tabIndex = i;
    }

    @Override
    public Object invoke(Object view) {
        // The generic entry point casts its argument to View and returns Unit, as Function1
        // requires.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The view is only null-checked; the page chosen depends only on tabIndex, for example 2
        // selects the third page.
        WatchlistActivity.getViewPager(this.tabs.activity).setCurrentItem(this.tabIndex);
    }
}
