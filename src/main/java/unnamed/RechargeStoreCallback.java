/*
 * One-argument callback for RechargeDialogActivity: invoke casts its argument to
 * DiamondGPStoreResponse, passes it through onStoreLoaded to the activity's static renderGoodsOf,
 * and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.mvvm.store.RechargeDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class RechargeStoreCallback extends Lambda implements Function1 {
   public final RechargeDialogActivity this$0;

   public RechargeStoreCallback(RechargeDialogActivity activity) {
      // An arity of 1 tells the Lambda base class that this is a one-parameter function.
      super(1);
      this.this$0 = activity;
   }

   public final void onStoreLoaded(DiamondGPStoreResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      RechargeDialogActivity.renderGoodsOf(this.this$0, it);
   }

   @Override
   public Object invoke(Object p1) {
      this.onStoreLoaded((DiamondGPStoreResponse)p1);
      return Unit.INSTANCE;
   }
}
