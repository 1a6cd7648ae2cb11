/*
 * Runnable that, only while its host reports a pending count of zero, marks the host fired and
 * then calls fire on the host's target.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
    public final DeferredTaskHost host;

    public DeferredRunnable(DeferredTaskHost deferredTaskHost) {
        this.host = deferredTaskHost;
    }

    @Override
    public void run() {
        if (DeferredTaskHost.getPendingCount(this.host) == 0) {
            DeferredTaskHost.setFired(this.host, true);
            DeferredTaskHost.getTarget(this.host).fire();
        }
    }
}
