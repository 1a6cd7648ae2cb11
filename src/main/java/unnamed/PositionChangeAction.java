/*
 * Zero-argument action bound to a CustomerCareAdapter that calls onPositionChanged(3) on the
 * adapter's MessageActionListener when one is set.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;
import kotlin.jvm.internal.Lambda;

public final class PositionChangeAction extends Lambda implements Function0 {
    public final CustomerCareAdapter $adapter;

    public PositionChangeAction(CustomerCareAdapter $receiver) {
        super(0);
        this.$adapter = $receiver;
    }

    public final void notifyPositionChanged() {
        CustomerCareAdapter.MessageActionListener listener = CustomerCareAdapter.getListener(this.$adapter);
        // With no listener registered, the action does nothing but return VoidResult.INSTANCE.
        if (listener != null) {
            listener.onPositionChanged(3);
        }
    }

    @Override
    public Object invoke() {
        notifyPositionChanged();
        return VoidResult.INSTANCE;
    }
}
