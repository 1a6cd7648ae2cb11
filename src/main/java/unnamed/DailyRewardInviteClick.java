/*
 * Click handler for a DailyRewardActivity view, wrapped as a one-argument Kotlin function. The
 * generic invoke casts its argument to View and returns VoidResult.INSTANCE. The typed invoke
 * opens InviteActivity from the stored activity.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.invite.InviteActivity;
import kotlin.jvm.internal.Lambda;

public final class DailyRewardInviteClick extends Lambda implements Function1 {

    public final DailyRewardActivity activity;

    public DailyRewardInviteClick(DailyRewardActivity dailyRewardActivity) {
        super(1);
        this.activity = dailyRewardActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        InviteActivity.Companion.startActivity(this.activity);
    }
}
