/*
 * Adapts a one-argument function call into recording a finished payment on the premium member
 * activity.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PayResultAction extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public PayResultAction(PremiumMemberActivity premiumMemberActivity) {
        super(1);
        this.activity = premiumMemberActivity;
    }

    public final void handlePayResult(PayResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unpacks five values from the result: the first-recharge flag, the currency, the price,
        // the fb price and the gold. They are passed in that order to the activity's purchase
        // tracking.
        PremiumMemberActivity.access$trackPurchase(this.activity, it.isFirstRecharge(), it.getCurrency(), it.getPrice(), it.getFbPrice(), it.getGold());
    }

    @Override
    public Object invoke(Object o) {
        // A non-PayResult argument fails the cast with ClassCastException.
        handlePayResult((PayResult) o);
        return VoidResult.INSTANCE;
    }
}
