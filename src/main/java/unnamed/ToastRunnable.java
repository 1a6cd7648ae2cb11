/*
 * Shows a short toast with the given message when run. It is meant to be posted to a thread that
 * has a Looper.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final MainThreadDispatcher dispatcher;
    public final Context context;
    public final String message;

    public ToastRunnable(MainThreadDispatcher dispatcher, Context context, String message) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // The application context is used instead of the passed context, so the toast does not
        // depend on the caller's context.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
