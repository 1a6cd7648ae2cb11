/*
 * Wraps another executor so that each task it runs is wrapped again, and any Exception the task
 * throws is logged instead of reaching the delegate's worker thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExceptionLoggingExecutor implements Executor {
    public final Executor delegate;

    public ExceptionLoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(final Runnable command) {
        delegate.execute(new ExceptionLoggingRunnable(command));
    }

    static class ExceptionLoggingRunnable implements Runnable {
        public final Runnable delegate;

        public ExceptionLoggingRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Exception e) {
                TransportLogger.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
