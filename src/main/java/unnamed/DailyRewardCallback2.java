/*
 * Takes a page of daily reward entries, shows them in the activity's adapter, and sets a task-rule
 * text built from the rewards of two entry types. invoke casts its argument to PageResult,
 * delegates to firebase and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import kotlin.jvm.internal.Lambda;

public final class DailyRewardCallback2 extends Lambda implements Function1 {
    public final DailyRewardActivity activity;

    public DailyRewardCallback2(DailyRewardActivity dailyRewardActivity) {
        super(1);
        this.activity = dailyRewardActivity;
    }

    public final void firebase(PageResult<DailyRewardResponse> pageResult) {
        Intrinsics.IlIIIIllllIlIll(pageResult, "it");
        activity.getAdapter().setNewData(pageResult.getList());
        // Both values start at 10 and are replaced by the reward of an entry of type 3 or type 4.
        // If several entries share a type, the last one wins. Example: one type-3 entry with
        // reward 20 and no type-4 entry gives 20 and 10.
        int i = 10;
        int i2 = 10;
        for (DailyRewardResponse dailyRewardResponse : pageResult.getList()) {
            if (dailyRewardResponse.getType() == 3) {
                i = dailyRewardResponse.getReward();
            } else if (dailyRewardResponse.getType() == 4) {
                i2 = dailyRewardResponse.getReward();
            }
        }
        // The two values fill the string resource's format arguments in that order.
        DailyRewardActivity.getTvTaskRule(activity).setText(activity.getString(2131820772, new Object[]{String.valueOf(i), String.valueOf(i2)}));
    }

    @Override
    public Object invoke(Object obj) {
        // Because of the unchecked cast, an argument that is not a PageResult fails with
        // ClassCastException.
        firebase((PageResult) obj);
        return VoidResult.INSTANCE;
    }
}
