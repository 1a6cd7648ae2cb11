/*
 * Handles a PayResult from recharging. It first reports the payment to the activity, passing the
 * first-recharge flag, currency, prices and gold. It then stores the new gold total in AppState
 * and shows it in the activity's money text.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.store.RechargeDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class RechargeResultHandler2 extends Lambda implements Function1 {
    public final RechargeDialogActivity owner;

    @Override
    public Object invoke(Object o) {
        handleRechargeResult((PayResult) o);
        return VoidResult.INSTANCE;
    }

    public RechargeResultHandler2(RechargeDialogActivity rechargeDialogActivity) {
        super(1);
        this.owner = rechargeDialogActivity;
    }

    public final void handleRechargeResult(PayResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity's payment handler gets the raw result fields before the stored gold and the
        // shown balance change.
        RechargeDialogActivity.invokePaySuccess(this.owner, it.isFirstRecharge(), it.getCurrency(), it.getPrice(), it.getFbPrice(), it.getGold());
        AppState.INSTANCE.setGold(it.getGold());
        // The same gold value goes to AppState and to the text view, so the shown balance matches
        // the stored one.
        RechargeDialogActivity.moneyTextOf(this.owner).setText(String.valueOf(it.getGold()));
    }
}
