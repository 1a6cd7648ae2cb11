/*
 * Runnable that, when no TransportRuntime requests are pending, schedules work for the owner's
 * key, flushes records and clears the request; it always clears the pending-task slot under the
 * shared lock.
 */
package unnamed;

public class CacheFlushTask implements Runnable {

    public final BackoffRunnable owner;

    public CacheFlushTask(BackoffRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void run() {
        if (TransportRuntime.pendingCount.get() <= 0) {
            EventScheduler.scheduleTask(owner.key, TransportRuntime.transportKey, TransportRuntime.appId);
            EventRecord.flush();
            TransportRuntime.setRequest(null);
        }
        // Clearing the pending task under the lock keeps it ordered with other code that sets or
        // reads it under the same lock.
        synchronized (TransportRuntime.getLock()) {
            TransportRuntime.setPendingTask(null);
        }
    }
}
