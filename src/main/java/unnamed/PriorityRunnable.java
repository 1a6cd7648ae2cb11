/*
 * Wraps a Runnable so that each run first sets the current thread's priority to 10 through
 * android.os.Process and then runs the wrapped task.
 */
package unnamed;

public class PriorityRunnable implements Runnable {
    public final GlideThreadFactory executor;
    public final Runnable runnable;

    public PriorityRunnable(GlideThreadFactory executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }


    @Override
    public void run() {
        // The priority applies to whichever thread calls run and stays set after the wrapped task
        // returns.
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
