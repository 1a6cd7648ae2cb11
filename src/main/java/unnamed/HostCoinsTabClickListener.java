/*
 * Click handler for one tab of the host coins report: when invoked with the clicked view, it
 * switches the activity's view pager to the page index captured at construction.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.report.HostCoinsReportActivity;
import kotlin.jvm.internal.Lambda;

public final class HostCoinsTabClickListener extends Lambda implements Function1 {
    public final int position;
    public final ReportTabAdapter2 reportTabAdapter2;

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point: it casts the argument to View, delegates to the typed
        // overload and returns Unit, because the callback has no result.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public HostCoinsTabClickListener(ReportTabAdapter2 reportTabAdapter2, int position) {
        super(1);
        this.reportTabAdapter2 = reportTabAdapter2;
        this.position = position;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HostCoinsReportActivity.getViewPager(this.reportTabAdapter2.activity).setCurrentItem(this.position);
    }
}
