/*
 * Works as a one-argument Kotlin function. Each MessageResponse it receives is passed, together
 * with the bound CustomerCareMessageActivity, to that activity class's static
 * handleMessageResponse. invoke delegates to onMessageReceived and returns Unit.
 */
package unnamed;

import com.obnotro.pure.model.response.MessageResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity;
import kotlin.jvm.internal.Lambda;

public final class CustomerCareMessageHandler extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MessageResponse, kotlin.Unit> {
   public final CustomerCareMessageActivity activity;

   public final void onMessageReceived(MessageResponse it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CustomerCareMessageActivity.handleMessageResponse(this.activity, it);
   }

   @Override
   public kotlin.Unit invoke(MessageResponse value) {
      this.onMessageReceived(value);
      return kotlin.Unit.INSTANCE;
   }

   public CustomerCareMessageHandler(CustomerCareMessageActivity activity) {
      // Arity 1 matches invoke's single parameter.
      super(1);
      this.activity = activity;
   }
}
