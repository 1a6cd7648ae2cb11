/*
 * Runnable that updates TransportRuntime.store for one event time. With no store it records a
 * fresh EventRecord and sends a batch; when the gap since the last update exceeds the maximum age,
 * it sends two batches and records anew; a shorter gap above 1000 only touches the store. Stamping
 * and committing follow in every case.
 */
package unnamed;

/**
 * 根据条件改变存储的状态
 */
public final class LoadOrRetryTask implements Runnable {
    public final long eventTime;
    public final String apiName;

    public LoadOrRetryTask(long eventTime, String apiName) {
        this.eventTime = eventTime;
        this.apiName = apiName;
    }

    @Override  // java.lang.Runnable
    public void run() {
        if (TransportRuntime.store == null) {
            TransportRuntime.storeRecord(new EventRecord(eventTime, null));
            EventScheduler.sendBatch(apiName, (TrackedSession) null, TransportRuntime.appId);
        } else if (TransportRuntime.store.getLastUpdateTime() != null) {
            long eventTimeDiff = eventTime - TransportRuntime.store.getLastUpdateTime();
            // The limit is getMaxAgeSeconds() times 1000: with 30 it is 30000, so eventTime 100000
            // after a last update of 60000 (gap 40000) starts a new record, while a gap of 1000 or
            // less changes nothing before the stamp.
            if (eventTimeDiff > TransportRuntime.getMaxAgeSeconds() * 1000) {
                EventScheduler.sendBatch(apiName, TransportRuntime.store, TransportRuntime.appId);
                EventScheduler.sendBatch(apiName, (TrackedSession) null, TransportRuntime.appId);
                TransportRuntime.storeRecord(new EventRecord(eventTime, null));
            } else if (eventTimeDiff > 1000) {
                TransportRuntime.store.touch();
            }
        }
        TransportRuntime.store.updateLastTimestamp(eventTime);
        TransportRuntime.store.commit();
    }
}
