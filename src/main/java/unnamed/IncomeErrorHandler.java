/*
 * Handles a failed income request for the calendar fragment by showing a toast about the error and
 * then applying an empty income response. It is invoked as a one-argument Kotlin function whose
 * result is Unit.
 */
package unnamed;
import kotlin.Unit;
import com.obnotro.pure.R;

import com.obnotro.pure.model.response.HostIncomeResponse;
import kotlin.jvm.internal.Lambda;

public final class IncomeErrorHandler extends Lambda implements Function1 {
    public final IncomeCalendarFragment this$0;

    public IncomeErrorHandler(IncomeCalendarFragment incomeCalendarFragment) {
        super(1);
        this.this$0 = incomeCalendarFragment;
    }

    public final void handleError(Resource2<HostIncomeResponse> resultState) {
        // Codes 10 and 7002 both show the localized invalid-time hint with the fragment's current
        // time filled in; any other code shows the error's own message.
        if (resultState.getErrorCode() == 10 || resultState.getErrorCode() == 7002) {
            ToastUtil.postToast(this.this$0.getString(R.string.host_invalid_time_hint, new Object[]{IncomeCalendarFragment.getCurrentTime(this.this$0)}));
        } else {
            ToastUtil.postToast(resultState.getMessage());
        }
        // Runs for every error code, so the fragment falls back to a blank response after any
        // failure.
        IncomeCalendarFragment.applyIncome(this.this$0, new HostIncomeResponse());
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Resource2) obj);
        return Unit.INSTANCE;
    }
}
