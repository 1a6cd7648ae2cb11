/*
 * Timeout check for a Play Billing async task: if the future is still running, it is cancelled
 * with interruption, a tag and message are passed to zzb.IIIIIlIlllIIll, and the optional timeout
 * callback runs.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class TimeoutRunnable implements Runnable {

    public final Future future;
    public final Runnable onTimeout;

    public TimeoutRunnable(BillingClientImpl billingClientImpl, Future future, Runnable runnable) {
        this.future = future;
        this.onTimeout = runnable;
    }

    @Override
    public final void run() {
        // A future that has already finished or been cancelled is left alone, and the callback
        // does not run.
        if (!this.future.isDone() && !this.future.isCancelled()) {
            // Passing true interrupts the task's thread if it is running.
            this.future.cancel(true);
            zzb.IIIIIlIlllIIll("BillingClient", "Async task is taking too long, cancel it!");
            Runnable runnable = this.onTimeout;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
