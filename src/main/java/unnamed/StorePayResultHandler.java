/*
 * One-argument function object: super(1) sets its arity. invoke casts the argument to PayResult
 * and passes its purchase fields to StoreActivity.handlePurchase. A non-PayResult argument throws
 * ClassCastException.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.store.StoreActivity;
import kotlin.jvm.internal.Lambda;

public final class StorePayResultHandler extends Lambda implements Function1 {
    public final StoreActivity activity;

    @Override // unnamed.Function1
    public Object invoke(Object p) {
        handlePayResult((PayResult) p);
        return VoidResult.INSTANCE;
    }

    public final void handlePayResult(PayResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.handlePurchase(it.isFirstRecharge(), it.getCurrency(), it.getPrice(), it.getFbPrice(), it.getGold());
    }

    public StorePayResultHandler(StoreActivity storeActivity) {
        super(1);
        this.activity = storeActivity;
    }
}
