/*
 * Holds a dispatcher and a ParcelableModel2 callback so that ResultDispatcher.deliverResult can be
 * called with both later, on whichever thread runs it.
 */
package unnamed;

public class CallbackRunnable3 implements Runnable {
    public final ParcelableModel2.Callback callback;
    public final ResultDispatcher dispatcher;

    public CallbackRunnable3(ResultDispatcher resultDispatcher, ParcelableModel2.Callback callback) {
        this.dispatcher = resultDispatcher;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public void run() {
        ResultDispatcher.deliverResult(this.dispatcher, this.callback);
    }
}
