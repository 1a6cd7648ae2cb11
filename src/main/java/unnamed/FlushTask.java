package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs on the scheduler to record one event and then either flush at once or make sure a delayed
 * flush is pending.
 */
public final class FlushTask implements Runnable {

    public final SessionCredentials batch;
    public final RequestOptions options;

    public FlushTask(SessionCredentials batch, RequestOptions options) {
        this.batch = batch;
        this.options = options;
    }

    @Override
    public void run() {
        // The event is stored before the size check, so it counts toward the threshold.
        EventBatcher.store.add(batch, options);

        // Flush right away once more than 100 events are stored, otherwise make sure a delayed flush is pending.
        if (ConfigHolder.getUploadMode() != ConfigHolder.UploadMode.EXPLICIT_ONLY && EventBatcher.store.size() > 100) {
            EventBatcher.flush(FlushTrigger.EVENT_THRESHOLD);
        } else if (EventBatcher.scheduledFuture == null){
            // Scheduled only when none is pending, so repeated events share one 15-second flush.
            // In EXPLICIT_ONLY mode this delayed path is always taken.
            EventBatcher.setScheduledFuture(EventBatcher.scheduler.schedule(EventBatcher.flushTask, 15L, TimeUnit.SECONDS));
        }
    }
}
