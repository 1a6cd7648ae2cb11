/*
 * Delivers one BillingResult to the dispatcher's listener while holding the dispatcher's lock, so
 * delivery is serialised with other code that takes that lock.
 */
package unnamed;

/**
 * 同步分发任务
 */
public final class SyncDispatchTask implements Runnable {
    public final EventHub.Dispatcher owner;
    public final BillingResult event;

    public SyncDispatchTask(EventHub.Dispatcher owner, BillingResult event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        synchronized(EventHub.Dispatcher.getLock(owner)) {
            // With no listener the event is dropped; the check and the call both happen under the
            // same lock.
            if(EventHub.Dispatcher.getListener(owner) != null) {
                EventHub.Dispatcher.getListener(owner).onResult(event);
            }
        }
    }
}
