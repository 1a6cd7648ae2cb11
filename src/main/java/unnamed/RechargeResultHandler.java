/*
 * Handles a completed payment on the recharge dialog activity: it reports the purchase details,
 * updates the stored gold balance and closes the activity.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class RechargeResultHandler extends Lambda implements Function1 {
    public final RechargeGclidDialogActivity this$0;

    public RechargeResultHandler(RechargeGclidDialogActivity rechargeGclidDialogActivity) {
        super(1);
        this.this$0 = rechargeGclidDialogActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PayResult) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(PayResult payResult) {
        // The success callback runs before finish, so it still has a live activity.
        this.this$0.onPaySuccess(payResult.isFirstRecharge(), payResult.getCurrency(), payResult.getPrice(), payResult.getFbPrice(), payResult.getGold());
        // Stores the balance from the payment result in the app-wide state.
        AppState.INSTANCE.setGold(payResult.getGold());
        this.this$0.finish();
    }
}
