/*
 * Passes a ResultHolder's value to a Callback when run; the value is read at run time, so changes
 * made to the holder after construction are seen.
 */
package unnamed;

public final class DeliverResultRunnable implements Runnable {
    public final Callback callback;
    public final ResultHolder holder;

    public DeliverResultRunnable(Callback callback, ResultHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.deliver(this.holder.value);
    }
}
