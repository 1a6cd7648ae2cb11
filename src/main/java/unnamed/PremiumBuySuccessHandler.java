/*
 * Runs after a premium purchase succeeds: invoke casts its argument to ActionResponse, then
 * onBuySuccess tracks an analytics event, shows a success toast and asks the activity's view model
 * to reload the user info.
 */
package unnamed;

import com.obnotro.pure.R;

import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumBuySuccessHandler extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public PremiumBuySuccessHandler(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onBuySuccess(ActionResponse it) {
        Analytics.getInstance().trackEvent("premium_buy_success");
        ToastUtil.showToast(activity.getString(R.string.premium_buy_success));
        PremiumMemberActivity.getViewModel(this.activity).getMyInfo();
    }

    @Override
    public Object invoke(Object o) {
        onBuySuccess((ActionResponse) o);
        // VoidResult.INSTANCE is returned as the callback's result.
        return VoidResult.INSTANCE;
    }
}
