/*
 * Asks the activity's match-history view model for the next page whenever the adapter requests
 * more rows, passing false on every request.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.match.MatchHistoryActivity;

public final class MatchHistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MatchHistoryActivity activity;

    public MatchHistoryLoadMoreListener(MatchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        MatchHistoryActivity.getViewModel(this.activity).loadMatchHistory(false);
    }
}
