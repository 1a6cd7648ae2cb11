/*
 * Deferred analytics call that captures an event name and a parameter bundle, then logs them
 * through the application-wide EventAnalytics instance when run.
 */
package unnamed;

import android.os.Bundle;

public class LogEventRunnable implements Runnable {
    public final AnalyticsHelper.EventLogger outer;
    public final String eventName;
    public final Bundle params;

    public LogEventRunnable(AnalyticsHelper.EventLogger eventCounter, String eventName2, Bundle params2) {
        this.outer = eventCounter;
        this.eventName = eventName2;
        this.params = params2;
    }

    @Override
    public void run() {
        // The bundle is held by reference, so any changes made to it before run executes are what
        // gets logged.
        EventAnalytics.getInstance(AppContext.getApplicationContext()).logEvent(this.eventName, this.params);
    }
}
