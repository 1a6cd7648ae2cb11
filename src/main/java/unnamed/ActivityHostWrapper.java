/*
 * Adapts an Activity to OverlayPermissionBase: context lookup and intent launches go straight to
 * the wrapped activity, while the permission check returns the activity's rationale flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ActivityHostWrapper extends OverlayPermissionBase {

    public Activity mActivity;

    public ActivityHostWrapper(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Runtime permissions and shouldShowRequestPermissionRationale start at API 23 (M), so
        // older devices always get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        return mActivity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivity(Intent intent) {
        this.mActivity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.mActivity.startActivityForResult(intent, requestCode);
    }
}
