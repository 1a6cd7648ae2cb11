/*
 * Kotlin one-argument function object that takes a host income response and passes it, with its
 * time string, to the report activity's bindIncome. invoke casts its untyped argument and returns
 * Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.mvvm.report.HostDollarReportActivity;

public final class ResponseSuccessObserver extends Lambda implements Function1 {
    public final HostDollarReportActivity activity;

    public ResponseSuccessObserver(HostDollarReportActivity hostDollarReportActivity) {
        super(1);
        this.activity = hostDollarReportActivity;
    }

    @Override
    public Object invoke(Object o) {
        this.onIncomeLoaded((HostIncomeResponse) o);
        return Unit.INSTANCE;
    }

    public final void onIncomeLoaded(HostIncomeResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        HostDollarReportActivity hostDollarReportActivity = this.activity;
        String str = it.time;
        Intrinsics.checkNotNullExpressionValue(str, "it.time");
        // The time is read from the response's public field and passed alongside the whole
        // response.
        hostDollarReportActivity.bindIncome(it, str);
    }
}
