/*
 * SwipeRefreshLayout listener that calls the fragment's loadData through its access method each
 * time the user pulls, starting a new load every time.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh reloads the board.
 */
public final class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RankingChildFragment fragment;

    public RankRefreshListener(RankingChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        RankingChildFragment.access$loadData(this.fragment);
    }
}
