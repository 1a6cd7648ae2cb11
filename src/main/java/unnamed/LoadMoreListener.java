/*
 * Answers the adapter's load-more request by calling fetchList(false) on the view model obtained
 * from the given CallHistoryActivity; it keeps no state besides that activity.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;

public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CallHistoryActivity activity;

    public LoadMoreListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        CallHistoryActivity.getViewModel(this.activity).fetchList(false);
    }
}
