/*
 * A Kotlin no-argument function object that CustomerCareAdapter can call from Java; it reads the
 * adapter's listener at call time, so a listener set later is still used.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument lambda for the first auto-reply phrase: asks the adapter's action listener to switch
 * to position 1. It does nothing when no listener is set.
 */
public final class CustomerCareClick extends Lambda implements Function0 {
    public final CustomerCareAdapter adapter;

    public CustomerCareClick(CustomerCareAdapter customerCareAdapter) {
        super(0);
        this.adapter = customerCareAdapter;
    }

    @Override
    public Object invoke() {
        CustomerCareAdapter.MessageActionListener listener = CustomerCareAdapter.getListener(this.adapter);
        if (listener != null) {
            // The position is always 1, whichever item holds this lambda.
            listener.onPositionChanged(1);
        }
        return VoidResult.INSTANCE;
    }
}
