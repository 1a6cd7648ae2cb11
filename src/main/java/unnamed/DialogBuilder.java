/*
 * Helpers for Android permission handling: hasOverlayPermission checks overlay access by a
 * different route per API level, two builders return non-cancelable AlertDialog.Builder instances
 * with the same title and message but different button listeners, and two request methods start
 * AndPermission requests whose results go to a PermissionResultListener. Each method is static and
 * shares no state with the others.
 */
package unnamed;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import com.obnotro.pure.R;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.util.List;

public class DialogBuilder {
    /**
     * Checks whether the app may draw overlays over other apps.
     */
    public static boolean hasOverlayPermission(Context context) {
        // Three routes: below 23 via reflection, 26 and above via checkOpNoThrow, and 23 to 25 via
        // Settings.canDrawOverlays.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
            // Below API 23, AppOpsManager.checkOp is called through reflection
            try {
                // Reads the static APP_OPS_SERVICE name from Context, fetches that system service,
                // then calls AppOpsManager.checkOp with op code 24, the calling uid and this
                // package.
                Class contextClass = Class.forName("android.content.Context");
                Field serviceField = contextClass.getDeclaredField("APP_OPS_SERVICE");
                serviceField.setAccessible(true);
                Object serviceName = serviceField.get(contextClass);
                // If the service name is not a String the check reports false.
                if (serviceName instanceof String) {
                    Object appOps = contextClass.getMethod("getSystemService", String.class).invoke(context, (String) serviceName);
                    Class<?> appOpsClass = Class.forName("android.app.AppOpsManager");
                    Field modeAllowedField = appOpsClass.getDeclaredField("MODE_ALLOWED");
                    modeAllowedField.setAccessible(true);
                    Integer mode = Integer.valueOf(((Integer) appOpsClass.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class).invoke(appOps, 24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue());
                    // Granted only when the returned mode equals MODE_ALLOWED, itself read by
                    // reflection.
                    if (mode != null && mode.intValue() == modeAllowedField.getInt(appOpsClass)) {
                        return true;
                    }
                }
                return false;
            } catch (Exception unused) {
                return false;
            }
        } else {
            if (sdkInt >= 26) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // A missing AppOpsManager is treated as not granted.
                if (appOpsManager == null) {
                    return false;
                }
                int myUid = android.os.Process.myUid();
                String packageName = context.getPackageName();
                int checkOpNoThrow = appOpsManager.checkOpNoThrow("android:system_alert_window", myUid, packageName);
                // Modes 0 and 1 both count as granted
                return checkOpNoThrow == 0 || checkOpNoThrow == 1;
            }
            // API 23 to 25 use the platform's own overlay check.
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Builds the permission dialog.
     */
    public static AlertDialog.Builder buildPermissionDialog(Context context) {
        // Not cancelable, so back or an outside tap cannot close it; it ends only through one of
        // its two buttons.
        return new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setCancelable(false)
                .setTitle(R.string.string_premission_dialog_title)
                .setMessage(R.string.string_premission_dialog_content)
                .setPositiveButton(R.string.string_premission_dialog_ok, new DialogClickListener3(context))
                .setNegativeButton(R.string.string_premission_dialog_cancel, new DismissClickListener3());
    }

    /**
     * Requests the given permissions and reports the result to the listener while the activity is not destroyed.
     */
    public static void requestPermissions(final Activity activity, final PermissionResultListener permissionResultListener, String[]... permissions) {
        // Nothing is requested until start(); the callbacks run later, so the activity is checked
        // for destruction at that time rather than at call time.
        AndPermission.with(activity).runtime().permission(permissions).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> list) {
                if (!activity.isDestroyed()) {
                    permissionResultListener.onGranted(list);
                }
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> list) {
                if (!activity.isDestroyed()) {
                    permissionResultListener.onDenied(list);
                }
            }
        }).start();
    }

    /**
     * Same non-cancelable dialog text as buildPermissionDialog; the positive button hands the
     * activity and i to OpenSettingsClickListener, and the negative wraps the caller's
     * onClickListener.
     */
    public static AlertDialog.Builder buildRationaleDialog(Activity activity, int i, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(activity, R.style.TransparentDialog).setCancelable(false).setTitle(R.string.string_premission_dialog_title).setMessage(R.string.string_premission_dialog_content).setPositiveButton(R.string.string_premission_dialog_ok, new OpenSettingsClickListener(activity, i)).setNegativeButton(R.string.string_premission_dialog_cancel, new DismissingClickListener(onClickListener));
    }

    public static void requestPermissionsWithCallback(Activity activity, @NonNull PermissionResultListener permissionResultListener) {
        // Requests the overlay permission rather than runtime permissions; granted and denied
        // results reach the listener through wrapper callbacks built with the activity.
        AndPermission.with(activity).overlay()
                .onGranted(new SafeFinishCallback(activity, permissionResultListener))
                .onDenied(new ContextAwareCallback(activity, permissionResultListener))
                .start();
    }
}
