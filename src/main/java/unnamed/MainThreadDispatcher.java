/*
 * Lazily created singleton that posts a ToastRunnable carrying a context and message onto the main
 * thread's Handler, so callers on any thread can request it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MainThreadDispatcher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainThreadDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    public void postToMain(Context context, String message) {
        mainHandler.post(new ToastRunnable(this, context, message));
    }

    private static class InstanceHolder {
        public static MainThreadDispatcher instance = new MainThreadDispatcher();
    }
}
