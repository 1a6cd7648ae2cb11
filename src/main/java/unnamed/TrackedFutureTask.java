/*
 * Wraps a Runnable as a Callable task that records the thread running it and marks itself finished
 * when the run ends, whether normally or by exception.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TrackedFutureTask extends TaskFuture implements Callable<Void> {
    public static final long serialVersionUID = 1811839108042568751L;

    public TrackedFutureTask(Runnable r) {
        super(r);
    }

    @Override
    public Void call() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            return null;
        } finally {
            // Inside finally, so the finished state and cleared runner are set even if the
            // runnable throws.
            lazySet(TaskFuture.FINISHED);
            this.runner = null;
        }
    }
}
