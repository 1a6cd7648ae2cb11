/*
 * Cancels the manager's timeout buffer, then reports onPrepared to its listener if one is set.
 */
package unnamed;

public class PreparedNotifier implements Runnable {
    public final BaseADManager manager;

    public PreparedNotifier(BaseADManager baseADManager) {
        this.manager = baseADManager;
    }

    @Override
    public void run() {
        this.manager.cancelTimeOutBuffer();
        if (this.manager.listener() != null) {
            this.manager.listener().onPrepared();
        }
    }
}
