/*
 * Decides whether the app may draw overlay windows; subclasses supply the Context and the
 * activity-launch hooks. hasOverlayPermission picks a check by platform level and target SDK,
 * falling back to a reflective AppOps query. The getters lazily cache the target SDK, the package
 * name and the AppOpsManager, each taken from getContext().
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OverlayPermissionBase {

    public AppOpsManager appOpsManager;
    public int targetSdkVersion;
    public String mPackageName;

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract boolean hasPermission(String permission);

    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    /**
     * A value below 14, including the initial 0, is treated as unset and is read again from the
     * application info on each call.
     */
    public final int getTargetSdkVersion() {
        if (targetSdkVersion < 14) {
            targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
        }
        return targetSdkVersion;
    }

    public String getPackageName() {
        if (mPackageName == null) {
            mPackageName = getContext().getApplicationContext().getPackageName();
        }
        return mPackageName;
    }

    @RequiresApi(19)
    public final AppOpsManager getAppOpsManager() {
        if (appOpsManager == null) {
            appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        }

        return appOpsManager;
    }

    /**
     * Below Android M this returns true without any check. From M on, apps targeting 23 or higher
     * ask Settings.canDrawOverlays, and older targets query the app op directly.
     */
    public final boolean hasOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Context context = getContext();
            final int targetSdkVersion = getTargetSdkVersion();
            if (targetSdkVersion >= 23) {
                return Settings.canDrawOverlays(context);
            } else {
                return checkOpPermission("OP_SYSTEM_ALERT_WINDOW");
            }
        }

        return true;
    }

    @RequiresApi(19)
    public final boolean checkOpPermission(final String op) {
        final int uid = getContext().getApplicationInfo().uid;
        boolean result = true;
        try {
            final Method method;
            method = AppOpsManager.class.getMethod("checkOpNoThrow"
                    , new Class[]{int.class, int.class, String.class});
            // op names a static int constant on AppOpsManager; because the field is static, the
            // object passed to get is ignored.
            final Field fieldOp = AppOpsManager.class.getDeclaredField(op);
            final int opValue = (Integer) fieldOp.get(Integer.class);
            final int modeObj = (Integer) method.invoke(getAppOpsManager()
                    , new Object[]{opValue, uid, getPackageName()});
            // Allowed and foreground-only modes both count as permitted; any other mode returned
            // gives false.
            result = (modeObj == AppOpsManager.MODE_ALLOWED
                    || modeObj == AppOpsManager.MODE_FOREGROUND);
        } catch (Throwable e) {
            // any reflection failure counts as allowed
        }
        return result;
    }
}
