/*
 * Connects purchase-update broadcasts to a listener. The constructor stores the context and builds
 * a ReceiverHelper around this manager and the listener. register() then subscribes that helper on
 * the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public final class BillingPurchaseReceiver {

    public final Context context;
    public final ReceiverHelper receiver;

    public BillingPurchaseReceiver(Context context, @NonNull PurchaseListener listener) {
        this.context = context;

        this.receiver = new ReceiverHelper(this, listener, null);
    }

    /**
     * Static accessor that hands out the manager's helper.
     */
    public static ReceiverHelper getReceiver(BillingPurchaseReceiver manager) {
        return manager.receiver;
    }

    public final PurchaseListener getListener() {
        return ReceiverHelper.getListener(receiver);
    }

    public final void register() {
        // The filter matches only this one broadcast action, so other intents never reach the
        // helper.
        final IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

        receiver.register(this.context, filter);
    }
}
