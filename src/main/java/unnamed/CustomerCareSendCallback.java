/*
 * A one-argument Kotlin function object that the customer-care screen runs with a send result. It
 * records the returned message data on the activity and logs a failed-send event. It then passes
 * the whole resource to the activity's failure handling.
 */
package unnamed;

import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import kotlin.jvm.internal.Lambda;

public final class CustomerCareSendCallback extends Lambda implements Function1 {
    public final CustomerCareActivity activity;

    public CustomerCareSendCallback(CustomerCareActivity customerCareActivity) {
        super(1);
        this.activity = customerCareActivity;
    }

    @Override
    public Object invoke(Object obj) {
        onSendResult((Resource2) obj);
        return VoidResult.INSTANCE;
    }

    public final void onSendResult(Resource2<SendTextBean> resource2) {
        Intrinsics.checkParameterIsNotNull(resource2, "it");
        CustomerCareActivity.updateMessageState(this.activity, resource2.getData());
        // The failure event is tracked on every call; nothing here checks the resource's status
        // first.
        Analytics.getInstance().trackEvent("chat_send_msg_failed");
        CustomerCareActivity.handleSendFailure(this.activity, resource2);
    }
}
