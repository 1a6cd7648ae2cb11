/*
 * Runnable that reports a failed purchase consumption: it builds a message from the stored
 * exception and passes it to zzb with the "BillingClient" tag, then calls the listener with
 * BillingResults.zzo and the purchase token.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

public final class ConsumePurchaseErrorTask implements Runnable {
    public final String purchaseToken;
    public final OnItemSelectedListener listener;
    public final Exception exception;

    public ConsumePurchaseErrorTask(BillingClientImpl billingClient, Exception e, OnItemSelectedListener onConsumeResponse, String purchaseToken) {
        this.exception = e;
        this.listener = onConsumeResponse;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final void run() {
        // String.valueOf turns a null exception into "null"; the builder is presized to that text
        // plus 30, the length of the "Error consuming purchase; ex: " prefix.
        String valueOf = String.valueOf(this.exception);
        zzb.IIIIIlIlllIIll("BillingClient", new StringBuilder(valueOf.length() + 30).append("Error consuming purchase; ex: ").append(valueOf).toString());
        this.listener.onSelected(BillingResults.zzo, this.purchaseToken);
    }
}
