/*
 * One-argument Kotlin function that binds a daily reward response to its activity. The main list
 * always goes to the dollar adapter, and the weekly list is shown or hidden depending on whether
 * it has entries.
 */
package unnamed;

import kotlin.Unit;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.model.response.DailyRewardResponseWrap;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class DailyRewardCallback extends Lambda implements Function1 {
    public final DailyRewardActivity dailyRewardActivity;

    public DailyRewardCallback(DailyRewardActivity dailyRewardActivity) {
        super(1);
        this.dailyRewardActivity = dailyRewardActivity;
    }

    public final void bindDailyReward(DailyRewardResponseWrap DailyRewardResponseWrap) {
        Intrinsics.IlIIIIllllIlIll(DailyRewardResponseWrap, "it");
        this.dailyRewardActivity.getDollarAdapter().setNewData(DailyRewardResponseWrap.getList());
        List<DailyRewardResponse> weekly = DailyRewardResponseWrap.getWeekly();
        // A null weekly list counts as size 0, so null and empty both hide the weekly layout. The
        // return keeps setGone below from running once the layout has been made visible.
        if ((weekly != null ? weekly.size() : 0) > 0) {
            ViewUtilsKt.setVisible(DailyRewardActivity.getWeeklyDollarLayout(this.dailyRewardActivity));
            this.dailyRewardActivity.getWeeklyDollarAdapter().setNewData(DailyRewardResponseWrap.getWeekly());
            return;
        }
        ViewUtilsKt.setGone(DailyRewardActivity.getWeeklyDollarLayout(this.dailyRewardActivity));
    }

    @Override
    public Object invoke(Object obj) {
        bindDailyReward((DailyRewardResponseWrap) obj);
        // The argument is cast to DailyRewardResponseWrap, so any other type throws
        // ClassCastException. Unit is returned because the function has no result of its own.
        return Unit.INSTANCE;
    }
}
