/*
 * Runnable that cancels the controller's buffer timeout and then reports the stored error codes to
 * the controller's listener.
 */
package unnamed;

public class BufferTimeoutRunnable implements Runnable {
    public final PlayerController controller;
    public final int errorWhat;
    public final int errorExtra;

    public BufferTimeoutRunnable(PlayerController controller, int errorWhat, int errorExtra){
        this.controller = controller;
        this.errorWhat = errorWhat;
        this.errorExtra = errorExtra;
    }

    @Override
    public void run() {
        controller.cancelTimeOutBuffer();
        // The listener is optional; with none set, the error is dropped.
        if (controller.listener() != null) {
            controller.listener().onError(errorWhat, errorExtra);
        }
    }
}
