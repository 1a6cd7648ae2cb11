/*
 * One-argument callback that takes a lucky wheel response and hands it to the activity's
 * showResult.
 */
package unnamed;

import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;
import kotlin.jvm.internal.Lambda;

public final class LuckyWheelCallback3 extends Lambda implements Function1 {
   public LuckyWheelCallback3(LuckyWheelActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void handleResponse(LuckyWheelResponse it) {
      Intrinsics.IlIIIIllllIlIll(it, "it");
      activity.showResult(it);
   }

   @Override
   public Object invoke(Object resp) {
      // The untyped argument is cast to LuckyWheelResponse, so any other type throws
      // ClassCastException. The return value is the shared VoidResult instance.
      handleResponse((LuckyWheelResponse) resp);
      return VoidResult.INSTANCE;
   }

   public final LuckyWheelActivity activity;
}
