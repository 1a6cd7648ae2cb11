/*
 * Swipe-to-refresh listener that reloads rank history through the fragment's view model, passing
 * the fragment's current type as read by access$getMType$p.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshDelegate implements SwipeRefreshLayout.OnRefreshListener {
    public final RankHistoryFragment fragment;


    public RefreshDelegate(RankHistoryFragment rankHistoryFragment) {
        this.fragment = rankHistoryFragment;
    }

    @Override
    public final void onRefresh() {
        RankHistoryFragment.access$getViewModel(fragment).loadRankHistory(RankHistoryFragment.access$getMType$p(fragment));
    }
}
