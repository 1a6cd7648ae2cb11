/*
 * Runnable that cancels the manager's buffer timeout and then, if a listener is set, reports
 * auto-completion to it.
 */
package unnamed;

public class VideoCompletionRunnable implements Runnable {
    public final BaseADManager manager;

    public VideoCompletionRunnable(BaseADManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.cancelTimeOutBuffer();
        if (manager.listener() != null) {
            manager.listener().onAutoCompletion();
        }
    }
}
