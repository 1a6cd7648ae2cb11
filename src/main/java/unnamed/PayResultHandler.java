/*
 * Wraps a store activity as a one-argument Kotlin function that forwards payment results to the
 * activity's handler and returns the shared unit value.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.store.StoreActivity;
import kotlin.jvm.internal.Lambda;

public final class PayResultHandler extends Lambda implements Function1 {
    public final StoreActivity activity;

    public final void onPayResult(Resource2<PayResult> it) {
        // Results whose error code is 1400 are dropped here and never reach the activity.
        if (it.getErrorCode() != 1400) {
            StoreActivity.handlePayResult(this.activity, it);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onPayResult((Resource2) p1);
        return VoidResult.INSTANCE;
    }

    public PayResultHandler(StoreActivity activity) {
        super(1);
        this.activity = activity;
    }
}
