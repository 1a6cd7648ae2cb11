package unnamed;

import com.obnotro.pure.model.response.MessageResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity;

public final class CustomerCareMessageHandler extends KotlinLambda implements UnaryFunction {
   public final CustomerCareMessageActivity activity;

   public final void onMessageReceived(MessageResponse it) {
      // A null message fails here before reaching the activity.
      ParameterChecks.checkParameterNotNull(it, "it");
      CustomerCareMessageActivity.handleMessageResponse(this.activity, it);
   }

   @Override
   public Object invoke(Object value) {
      this.onMessageReceived((MessageResponse) value);
      return UnitValue.INSTANCE;
   }

   public CustomerCareMessageHandler(CustomerCareMessageActivity activity) {
      super(1);
      this.activity = activity;
   }
}
