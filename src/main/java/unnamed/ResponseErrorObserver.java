/*
 * Handles an income result for the host dollar report screen. It posts a toast message and then
 * resets the screen with an empty income response.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.mvvm.report.HostDollarReportActivity;
import kotlin.jvm.internal.Lambda;

public final class ResponseErrorObserver extends Lambda implements Function1 {
    public final HostDollarReportActivity reportActivity;

    public ResponseErrorObserver(HostDollarReportActivity reportActivity) {
        super(1);
        this.reportActivity = reportActivity;
    }

    public final void handleIncomeResult(Resource2<HostIncomeResponse> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // these two error codes get a local message instead of the server's one
        if (it.getErrorCode() == 10 || it.getErrorCode() == 7002) {
            // The local message formats the audit-failed string with the activity's current time.
            ToastUtil.postToast(
                    reportActivity.getString(R.string.income_update_audit_failed,
                            HostDollarReportActivity.getCurrentTime(reportActivity)));
        } else {
            // Any other error code shows the message carried by the result itself.
            ToastUtil.postToast(it.getMessage());
        }
        // Runs in both branches, so the screen is always reset with an empty HostIncomeResponse
        // after the toast.
        HostDollarReportActivity.applyIncome(reportActivity, new HostIncomeResponse());
    }

    @Override
    public Object invoke(Object o) {
        // Casts the generic argument to Resource2; the parameter check then rejects a null
        // argument.
        handleIncomeResult((Resource2) o);
        return VoidResult.INSTANCE;
    }
}
