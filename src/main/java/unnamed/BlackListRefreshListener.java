/*
 * Swipe-to-refresh handler for the black list screen: each pull asks the activity's view model to
 * fetch the list again, passing true to fetchList.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.block.BlackListActivity;

public final class BlackListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BlackListActivity activity;

    public BlackListRefreshListener(BlackListActivity blackListActivity) {
        this.activity = blackListActivity;
    }

    @Override
    public final void onRefresh() {
        BlackListActivity.getViewModel(this.activity).fetchList(true);
    }
}
