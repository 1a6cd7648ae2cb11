/*
 * When resumed, re-checks the permission state for the stored context and reports success or
 * failure to the shared listener held by PermissionRequester.
 */
package unnamed;

import android.content.Context;

public final class PermissionResumeListener implements ResumeListener {
    public final Context context;

    public PermissionResumeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResumed() {
        if (PermissionManager.isGranted(this.context)) {
            PermissionRequester.listener.onSuccess();
        } else {
            PermissionRequester.listener.onFailure();
        }
    }
}
