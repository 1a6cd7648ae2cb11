/*
 * Maps a billing result to feedback on the recharge dialog activity. Response code 1 shows the pay
 * error toast, codes -2, 3, 2 and -3 show the pay init failure, and any other code does nothing.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class RechargeGclidResponseHandler extends Lambda implements Function1 {
   public final RechargeGclidDialogActivity activity;

   @Override
   public Object invoke(Object p1) {
      // The argument is cast to BillingResult, so an argument of any other type throws
      // ClassCastException.
      this.handleResult((BillingResult)p1);
      return VoidResult.INSTANCE;
   }

   public final void handleResult(BillingResult it) {
      Intrinsics.IlIIIIllllIlIll(it, "it");
      if (it.getResponseCode() == 1) {
         this.activity.showPayErrorToast();
      } else if (it.getResponseCode() == -2
         || it.getResponseCode() == 3
         || it.getResponseCode() == 2
         || it.getResponseCode() == -3) {
         this.activity.showPayInitFailure();
      }

   }

   public RechargeGclidResponseHandler(RechargeGclidDialogActivity activity) {
      super(1);
      this.activity = activity;
   }
}
