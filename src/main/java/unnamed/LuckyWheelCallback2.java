/*
 * Reacts to the premium lucky wheel's animation events. When the animation finishes, it logs a
 * click and either shows a refusal toast or asks the view model to start a spin. When a luck
 * result arrives, it stops the player, logs the stop and shows the stored draw result in a dialog.
 */
package unnamed;
import com.obnotro.pure.R;

import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.pure.widgets.LuckyDrawView;

public final class LuckyWheelCallback2 implements LuckyDrawView.LuckAnimationEndListener {
    public final PremiumLuckyWheelActivity wheelActivity;

    public LuckyWheelCallback2(PremiumLuckyWheelActivity activity) {
        this.wheelActivity = activity;
    }

    @Override
    public void onAnimationFinished() {
        Analytics.getInstance().trackEvent("vip_daily_lucky_wheel_click");
        // A null config falls through to startVipLuckyWheel, so the wheel can start before the config
        // arrives.
        WheelConfigResponse res = PremiumLuckyWheelActivity.getWheelConfig(this.wheelActivity);
        // Only a canStart of exactly 0 blocks the spin; any other value goes on to start it.
        if (res != null && res.getCanStart() == 0) {
            ToastUtil.showToast(this.wheelActivity.getString(R.string.lucky_system_three_vip));
        } else {
            PremiumLuckyWheelActivity.getViewModel(this.wheelActivity).startVipLuckyWheel();
        }
    }

    @Override
    public void onLuckResult(int position, String value) {
        this.wheelActivity.getPlayer().stop();
        Analytics.getInstance().trackEvent("vip_lucky_wheel_animation_stop");
        PremiumLuckyWheelActivity premiumLuckyWheelActivity = this.wheelActivity;
        DialogHelper.showVipLuckyWheelResult(premiumLuckyWheelActivity, PremiumLuckyWheelActivity.getDrawResult(premiumLuckyWheelActivity));
    }
}
