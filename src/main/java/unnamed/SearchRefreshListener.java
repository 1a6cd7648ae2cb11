/*
 * Forwards a SwipeRefreshLayout pull-to-refresh gesture to SearchActivity.refreshResults for the
 * activity captured when this listener is created.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.search.SearchActivity;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivity activity;

    @Override
    public final void onRefresh() {
        SearchActivity.refreshResults(activity);
    }

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }
}
