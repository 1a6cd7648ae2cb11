/*
 * Keeps a running progress and total for a request and reports them to the request's callback when
 * it is a ProgressListener. Reports are throttled: one is attempted only after progress grows by
 * the threshold or reaches the total. A report runs directly when no handler is given, or is
 * posted to the handler otherwise.
 */
package unnamed;

import android.os.Handler;

public class ProgressTracker {
    public final LoginApi request;
    public final Handler handler;

    public void dispatchProgress() {
        // Only progress beyond the last report is sent, and the total must be positive; when
        // nothing is sent, lastReported stays the same so a later call retries.
        if (this.progress > this.lastReported) {
            LoginApi.LoginCallback callback = this.request.getCallback();


            if (this.total <= 0L || !(callback instanceof LoginApi.ProgressListener)) {

            } else {
                long progress = this.progress;
                long total = this.total;
                LoginApi.ProgressListener listener = (LoginApi.ProgressListener) callback;

                if (this.handler == null) {
                    listener.onProgress(progress, total);
                } else {
                    // Progress and total are copied into locals, so the posted runnable reports
                    // this snapshot even if the fields change before it runs.
                    this.handler.post(new ProgressRunnable(this, listener, progress, total));
                }

                this.lastReported = this.progress;
            }
        }

    }

    public final long threshold = AppContext.getProgressThreshold();
    public void addProgress(long progressIncrement) {
        this.progress += progressIncrement;

        // With threshold 100, lastReported 0 and total 1000, adding 60 and then 50 reaches 110 and
        // triggers a dispatch. Reaching or passing the total always triggers one.
        if (this.progress >= this.lastReported + threshold || this.progress >= this.total) {
            this.dispatchProgress();
        }

    }

    public void addTotal(long totalIncrement) {
        this.total += totalIncrement;
    }

    public long total;
    public long progress;
    public long lastReported;

    public ProgressTracker(Handler handler, LoginApi request) {
        this.request = request;
        this.handler = handler;
    }
}
