/*
 * Kotlin one-argument function that passes a translation response to
 * SystemNotificationsActivity.applyTranslation for its activity. The generic invoke casts its
 * argument to TranslateTextResponse, so an argument of another type throws ClassCastException, and
 * it returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;
import kotlin.jvm.internal.Lambda;

public final class TranslateResultHandler extends Lambda implements Function1  {
   public final SystemNotificationsActivity activity;


   public final void invoke(TranslateTextResponse it) {
      SystemNotificationsActivity.applyTranslation(this.activity, it);
   }

   @Override
   public Object invoke(Object response) {
      this.invoke((TranslateTextResponse) response);
      return VoidResult.INSTANCE;
   }

   public TranslateResultHandler(SystemNotificationsActivity activity) {
      super(1);
      this.activity = activity;
   }
}
