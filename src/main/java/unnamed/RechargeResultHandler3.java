/*
 * Handles a Play Billing result for the recharge dialog: response code 1 (USER_CANCELED in that
 * library) shows a toast, -2 (FEATURE_NOT_SUPPORTED) shows the init-failure message, and every
 * other code is ignored.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import kotlin.Unit;

import com.obnotro.pure.mvvm.store.RechargeDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class RechargeResultHandler3 extends Lambda implements Function1 {
    public final RechargeDialogActivity this$0;

    public final void handleRechargeResult(BillingResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.getResponseCode() == 1) {
            RechargeDialogActivity.invokeShowToast(this.this$0);
        } else if (it.getResponseCode() == -2) {
            RechargeDialogActivity.invokeShowGpInitFailure(this.this$0);
        }
    }

    public RechargeResultHandler3(RechargeDialogActivity rechargeDialogActivity) {
        super(1);
        this.this$0 = rechargeDialogActivity;
    }

    @Override
    public Object invoke(Object billingResult) {
        // The generic argument is cast to BillingResult, so any other type throws
        // ClassCastException and null fails the parameter check; the call always returns Unit.
        handleRechargeResult((BillingResult) billingResult);
        return Unit.INSTANCE;
    }
}
