/*
 * Zero-argument function that asks the CustomerCareAdapter's action listener to handle position 2.
 * invoke runs invoke_2 and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;
import kotlin.jvm.internal.Lambda;

public final class SystemAutoReplyClickListener extends Lambda implements Function0 {
    public final CustomerCareAdapter adapter;

    @Override
    public Object invoke() {
        invoke_2();
        return VoidResult.INSTANCE;
    }

    public final void invoke_2() {
        CustomerCareAdapter.MessageActionListener listener = CustomerCareAdapter.getListener(this.adapter);
        // The adapter's listener may be unset, and in that case the call does nothing.
        if (listener != null) {
            listener.onPositionChanged(2);
        }
    }

    public SystemAutoReplyClickListener(CustomerCareAdapter customerCareAdapter) {
        super(0);
        this.adapter = customerCareAdapter;
    }
}
