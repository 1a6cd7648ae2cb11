/*
 * A one-argument Kotlin function object used as the click handler of HostReportActivity's earnings
 * row; it starts HostDollarReportActivity from that activity.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.report.HostDollarReportActivity;
import com.obnotro.pure.mvvm.report.HostReportActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the report screen's dollar earnings row: opens the dollar income report.
 */
public final class EarnLayoutClickListener extends Lambda implements Function1 {
    public final HostReportActivity activity;

    public EarnLayoutClickListener(HostReportActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view argument is ignored, and the result is always Unit.
        HostDollarReportActivity.Companion.startActivity(activity);
        return Unit.INSTANCE;
    }
}
