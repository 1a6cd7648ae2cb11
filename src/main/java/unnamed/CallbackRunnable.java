/*
 * When run, reports CallbackStatus.DEFAULT with a null payload to the stored callback; the parent
 * argument isn't kept.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final ResultCallback target;

    public CallbackRunnable(CallbackDispatcher parent, ResultCallback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.onResult(CallbackStatus.DEFAULT, null);
    }
}
