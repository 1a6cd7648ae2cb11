/*
 * Handles taps on child views of the weekly reward list on the daily reward screen. A reward that
 * is not yet received is claimed through the view model once its progress has reached its target;
 * otherwise the activity is asked to perform task action 3.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

public final class DailyRewardClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DailyRewardActivity activity;

    public DailyRewardClickListener(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // A position past the end of the adapter's data is ignored, so a click outside the list
        // cannot trigger an out-of-range get.
        if (position < this.activity.getWeeklyDollarAdapter().getData().size()) {
            DailyRewardResponse rewardResponse = (DailyRewardResponse) this.activity.getWeeklyDollarAdapter().getData().get(position);
            // Only a value of 0 counts as unclaimed; any other value makes the tap do nothing.
            if (rewardResponse.isReceived() == 0) {
                int target = rewardResponse.getTarget();
                int process = rewardResponse.getProcess();
                // Claim only when the target is reached; otherwise hand over to the activity
                if (process < target || target <= 0) {
                    DailyRewardActivity.performTaskAction(this.activity, 3);
                } else {
                    DailyRewardActivity.getViewModel(this.activity).receiveDailyTaskReward(rewardResponse.getType());
                }
            }
        }
    }
}
