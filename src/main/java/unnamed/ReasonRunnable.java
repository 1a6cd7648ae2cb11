/*
 * Runnable that defers a SessionRegistry.flush call, carrying the FlushTrigger to pass when it
 * runs.
 */
package unnamed;

public final class ReasonRunnable implements Runnable {
    public final FlushTrigger reason;

    public ReasonRunnable(FlushTrigger reason) {
        this.reason = reason;
    }

    @Override
    public void run() {
        SessionRegistry.flush(reason);
    }
}
