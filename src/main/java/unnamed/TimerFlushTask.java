/*
 * When the flush timer fires, the stored future is cleared first, then a TIMER flush runs unless
 * the mode is EXPLICIT_ONLY.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class TimerFlushTask implements Runnable {

    @Override
    public void run() {
        Flusher.setFlushTimerFuture((ScheduledFuture) null);
        if (FlushSettings.getFlushMode() != FlushSettings.FlushMode.EXPLICIT_ONLY) {
            Flusher.flush(FlushTrigger.TIMER);
        }
    }
}
