/*
 * Observer lambda on the daily reward page: whatever value arrives is ignored, and the activity's
 * view model reloads the daily tasks and then the daily double list.
 */
package unnamed;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import kotlin.jvm.internal.Lambda;

/**
 * A received reward reloads both task lists, so the claimed item shows as received.
 */
public final class TaskRewardObserver extends Lambda implements Function1 {
    public final DailyRewardActivity activity;

    public TaskRewardObserver(DailyRewardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        DailyRewardActivity.getViewModel(this.activity).loadDailyTasks();
        DailyRewardActivity.getViewModel(this.activity).loadDailyDouble();
        return kotlin.Unit.INSTANCE;
    }
}
