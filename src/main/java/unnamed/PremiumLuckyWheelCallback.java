/*
 * Handles the premium wheel's result. An error code of 1403 opens the lucky spin limit dialog, and
 * every other resource goes to the activity to show.
 */
package unnamed;

import com.obnotro.pure.model.response.VipLuckyWheelResponse;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumLuckyWheelCallback extends Lambda implements Function1 {
   public PremiumLuckyWheelCallback(PremiumLuckyWheelActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void handleVipResponse(Resource2<VipLuckyWheelResponse> it) {
      Intrinsics.IlIIIIllllIlIll(it, "it");
      // Only 1403 is singled out. Other errors, as well as successes, go to showVipResult.
      if (it.getErrorCode() == 1403) {
         DialogHelper.showLuckySpinLimitDialog(activity);
      } else {
         PremiumLuckyWheelActivity.showVipResult(activity, it);
      }

   }

   @Override
   public Object invoke(Object response) {
      // A non-Resource2 argument throws ClassCastException. The return value is the shared
      // VoidResult instance.
      handleVipResponse((Resource2) response);
      return VoidResult.INSTANCE;
   }

   public final PremiumLuckyWheelActivity activity;
}
