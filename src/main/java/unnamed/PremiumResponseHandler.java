/*
 * Kotlin single-argument function that routes a Play Billing BillingResult to
 * PremiumMemberActivity by response code. invoke casts its argument to BillingResult, delegates to
 * handleResponse, and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumResponseHandler extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public final void handleResponse(BillingResult it) {
        // Codes -2 and 1 go to the activity's dedicated handlers; every other code shows only the
        // result's debug message as a toast.
        switch (it.getResponseCode()) {
            case -2:
                PremiumMemberActivity.onFeatureNotSupported(this.activity);
                return;
            case 1:
                PremiumMemberActivity.onUserCanceled(this.activity);
                return;
            default:
                ToastUtil.showToast(it.getDebugMessage());
        }
    }

    public PremiumResponseHandler(PremiumMemberActivity activity) {
        // Arity 1: invoked with a single BillingResult argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        this.handleResponse((BillingResult) p1);
        return VoidResult.INSTANCE;
    }
}
