/*
 * Callback for a failed premium purchase: every failure is tracked as an analytics event named
 * with its error code. Error code 1 then shows a not-enough-gold message dialog, and any other
 * code goes to the activity's static handleBuyError.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.R;

import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumBuyErrorHandler extends Lambda implements Function1 {

    public final PremiumMemberActivity activity;

    public PremiumBuyErrorHandler(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onBuyError(Resource2<ActionResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("premium_buy_error_" + it.getErrorCode());
        // For example, code 1 logs premium_buy_error_1 and only shows the dialog, while code 2
        // logs premium_buy_error_2 and calls handleBuyError.
        if (it.getErrorCode() == 1) {
            PremiumMemberActivity activity = this.activity;
            DialogHelper.showMessageDialog(activity, activity.getString(R.string.premium_gold_not_enough), false);
        } else {
            PremiumMemberActivity.handleBuyError(this.activity, it);
        }
    }

    @Override
    public Object invoke(Object result) {
        onBuyError((Resource2) result);
        return Unit.INSTANCE;
    }
}
