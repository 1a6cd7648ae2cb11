/*
 * Runnable that, when run, tells the load task's listener that the load with the task's key and
 * the stored load id was canceled.
 */
package unnamed;

public class CancelLoadRunnable implements Runnable {
    public final LoadTask loadTask;
    public final long loadId;

    public CancelLoadRunnable(LoadTask loadTask, long j) {
        this.loadTask = loadTask;
        this.loadId = j;
    }

    @Override
    public void run() {
        LoadTask.getListener(this.loadTask).onLoadCanceled(LoadTask.getKey(this.loadTask), this.loadId);
    }
}
