package unnamed;

import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;

/**
 * Maps a purchase result code onto the dialog activity's cancel or failure callback.
 */
public final class RechargeGclidResponseHandler extends lIIlIIIlIIIlIII implements lIllIIlllIlII {
   public final RechargeGclidDialogActivity activity;

   @Override
   public Object invoke(Object p1) {
      this.handleResult((lIlIIllIlIlIll)p1);
      return IIIIIlIlIl.INSTANCE;
   }

   public final void handleResult(lIlIIllIlIlIll it) {
      lIlIlllllIllIll.IlIIIIllllIlIll(it, "it");
      // Code 1 means the user canceled; codes -3, -2, 2 and 3 count as failures; every other code,
      // success included, triggers neither callback here.
      if (it.getResponseCode() == 1) {
         this.activity.onPurchaseCanceled();
      } else if (it.getResponseCode() == -2
         || it.getResponseCode() == 3
         || it.getResponseCode() == 2
         || it.getResponseCode() == -3) {
         this.activity.onPurchaseFailed();
      }

   }

   public RechargeGclidResponseHandler(RechargeGclidDialogActivity activity) {
      super(1);
      this.activity = activity;
   }
}
