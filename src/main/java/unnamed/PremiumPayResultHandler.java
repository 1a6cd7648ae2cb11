/*
 * Passes a payment result to the activity's handlePayResult, dropping any result whose error code
 * is 1400; invoke casts its argument to Resource2 and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumPayResultHandler extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public PremiumPayResultHandler(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onPayResult(Resource2<PayResult> it) {
        if (it.getErrorCode() != 1400) {
            PremiumMemberActivity.handlePayResult(this.activity, it);
        }
    }

    @Override
    public Object invoke(Object o) {
        onPayResult((Resource2) o);
        return VoidResult.INSTANCE;
    }
}
