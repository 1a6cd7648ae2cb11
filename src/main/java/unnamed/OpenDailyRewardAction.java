/*
 * Click handler, as a Kotlin Function1, that opens DailyRewardActivity from the captured
 * HostReportActivity; the generic invoke casts its argument to View and returns Unit, and the View
 * is only checked for null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import android.view.View;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.report.HostReportActivity;

public final class OpenDailyRewardAction extends Lambda implements Function1 {
    public final HostReportActivity activity;

    public OpenDailyRewardAction(HostReportActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DailyRewardActivity.Companion.startActivity(this.activity);
    }
}
