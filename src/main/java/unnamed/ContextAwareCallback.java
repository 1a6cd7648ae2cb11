package unnamed;

import android.app.Activity;

/**
 * Passes a completion on only while the activity is alive.
 */
public final class ContextAwareCallback implements ResultCallback4<Void> {
    public final Activity val$context;

    public final CompletionCallback val$callback;

    public ContextAwareCallback(Activity context, CompletionCallback callback) {
        this.val$context = context;this.val$callback = callback;
    }

    @Override
    public void onResult(Void unused) {
        // A destroyed activity drops the result, so the callback never runs against it. The value
        // passed on is always null.
        if (!this.val$context.isDestroyed()) {
            this.val$callback.onComplete(null);
        }
    }
}
