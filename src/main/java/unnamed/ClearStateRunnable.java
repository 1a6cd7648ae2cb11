/*
 * Resets a billing connection to its disconnected state by zeroing its state, dropping its service
 * reference and then reporting a disconnected status through the callback.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zza;

public final class ClearStateRunnable implements Runnable {
    public final BillingConnection.Callback callback;

    public ClearStateRunnable(BillingConnection.Callback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillingConnection.setState(this.callback.outer, 0);
        BillingConnection.setService((BillingConnection) this.callback.outer, (zza) null);
        BillingConnection.Callback.setResult(this.callback, TaskStatus.DISCONNECTED);
    }
}
