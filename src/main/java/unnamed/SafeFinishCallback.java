/*
 * Permission-granted action that calls the listener's onGranted only while the activity is not
 * destroyed, so no result reaches a dead screen.
 */
package unnamed;

import com.yanzhenjie.permission.Action;

import android.app.Activity;

public final class SafeFinishCallback implements Action<Void> {
    public final Activity context;
    public final PermissionResultListener callback;

    public SafeFinishCallback(Activity context, PermissionResultListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAction(Void aVoid) {
        if (!this.context.isDestroyed()) {
            // Passes null as the granted list.
            this.callback.onGranted(null);
        }
    }
}
