/*
 * Each swipe-to-refresh gesture asks the given activity's view model to reload its daily tasks.
 * The listener keeps no state beyond that activity reference.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

public final class DailyRewardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DailyRewardActivity activity;

    public DailyRewardRefreshListener(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        DailyRewardActivity.getViewModel(this.activity).loadDailyTasks();
    }
}
