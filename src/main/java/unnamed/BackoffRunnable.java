/*
 * Handles one event at its timestamp using shared TransportRuntime state. It creates the shared
 * event record on first use and stamps it. When nothing is pending it schedules a cache flush. It
 * then logs the key with the whole seconds since the last event, and flushes the record.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class BackoffRunnable implements Runnable {
  public final long timestamp;
  public final String key;

  public BackoffRunnable(long timestamp, String key) {
    this.timestamp = timestamp;
    this.key = key;
  }

  @Override
  public void run() {
    if (TransportRuntime.eventRecord == null) {
      TransportRuntime.setEventRecord(new EventRecord(Long.valueOf(timestamp), null));
    }

    TransportRuntime.eventRecord.recordTimestamp(this.timestamp);
    // A flush task is scheduled only when the pending counter is zero or below, and the future is
    // stored while holding the runtime lock.
    if (TransportRuntime.pendingCount.get() <= 0) {
      CacheFlushTask cacheFlushTask = new CacheFlushTask(this);
      synchronized(TransportRuntime.getLock()) {
        TransportRuntime.setScheduledFuture(TransportRuntime.scheduler.schedule(cacheFlushTask, TransportRuntime.getFlushDelay(), TimeUnit.SECONDS));
      }
    }

    long lastEventTime = TransportRuntime.lastEventTime;
    long startTimeMs = 0L;
    if (lastEventTime > 0L) {
      // The difference is divided by 1000 and truncated, so 5500 and 2000 give 3. It stays 0 while
      // lastEventTime is 0 or negative.
      startTimeMs = (timestamp - lastEventTime) / 1000L;
    }

    EventLogger.record(key, startTimeMs);
    TransportRuntime.eventRecord.flush();
  }
}
