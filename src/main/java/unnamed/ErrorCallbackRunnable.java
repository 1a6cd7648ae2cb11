/*
 * Carries an IOException and, when run on whatever thread executes it, passes it to onError on the
 * callBack held inside the given MainThreadCallback.
 */
package unnamed;

import java.io.IOException;

public class ErrorCallbackRunnable implements Runnable {
    public final MainThreadCallback callBack;
    public final IOException e;

    public ErrorCallbackRunnable(MainThreadCallback mainThreadCallback, IOException iOException) {
        this.callBack = mainThreadCallback;
        this.e = iOException;
    }

    @Override
    public void run() {
        this.callBack.callBack.onError(this.e);
    }
}
