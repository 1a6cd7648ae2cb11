/*
 * Permission-library action that calls a PermissionResultListener's onDenied with a null argument,
 * but only while the captured activity has not been destroyed.
 */
package unnamed;

import com.yanzhenjie.permission.Action;

import android.app.Activity;

public final class ContextAwareCallback implements Action<Void> {
    public final Activity val$context;

    public final PermissionResultListener val$callback;

    public ContextAwareCallback(Activity context, PermissionResultListener callback) {
        this.val$context = context;this.val$callback = callback;
    }

    @Override
    public void onAction(Void unused) {
        // Once the activity is destroyed the action does nothing, so the callback is never
        // reached.
        if (!this.val$context.isDestroyed()) {
            this.val$callback.onDenied(null);
        }
    }
}
