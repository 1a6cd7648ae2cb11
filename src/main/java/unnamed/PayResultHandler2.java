/*
 * Kotlin single-argument function that hands a pay-result resource to MainActivity unless its
 * error code is 1400, which is dropped with no action. invoke casts its argument to Resource2 and
 * returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.main.MainActivity;
import kotlin.jvm.internal.Lambda;

public final class PayResultHandler2 extends Lambda implements Function1 {
    public final MainActivity activity;

    public final void handlePayResult(Resource2<PayResult> it) {
        // Every error code other than 1400 reaches onPayResult.
        switch (it.getErrorCode()) {
            case 1400:
                return;
            default:
                MainActivity.onPayResult(this.activity, it);
        }
    }

    public PayResultHandler2(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        this.handlePayResult((Resource2) p1);
        return VoidResult.INSTANCE;
    }
}
