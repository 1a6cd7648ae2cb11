/*
 * Checks a set of permission names once and reports the outcome through callbacks. The chained
 * setters store the names, pick one of two shared static checkers and register the granted and
 * denied callbacks. start() then asks the chosen checker about each name using the source's
 * context. If no name comes back ungranted, the granted callback receives every requested name;
 * otherwise the denied callback receives only the ungranted ones. permissions(...) must be called
 * before start(), since its loop cannot run over a null array; an unset callback is simply
 * skipped.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest3 implements PermissionBuilder {

    public OverlayPermissionBase mSource;
    public static final PermissionChecker3 runtimeChecker = new RuntimePermissionChecker();
    public static final PermissionChecker3 settingsChecker = new PermissionChecker();
    /**
     * Defaults to true, so start() uses settingsChecker unless setRationaleEnabled(false) is
     * called.
     */
    public boolean useSettingChecker = true;
    public ResultCallback4<List<String>> grantedCallback;
    public ResultCallback4<List<String>> deniedCallback;
    public String[] permissions;

    public PermissionRequest3(OverlayPermissionBase source) {
        this.mSource = source;
    }

    @Override
    public PermissionBuilder permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public PermissionBuilder setRationaleEnabled(boolean useSettingChecker) {
        this.useSettingChecker = useSettingChecker;
        return this;
    }

    @Override
    public PermissionBuilder onGranted2(ResultCallback4<List<String>> callback) {
        this.grantedCallback = callback;
        return this;
    }

    @Override
    public PermissionBuilder onDenied(ResultCallback4<List<String>> callback) {
        this.deniedCallback = callback;
        return this;
    }

    @Override
    public void start() {
        List<String> deniedPermissions;
        if (useSettingChecker) {
            deniedPermissions = getDeniedPermissions(settingsChecker, mSource, permissions);
        } else {
            deniedPermissions = getDeniedPermissions(runtimeChecker, mSource, permissions);
        }
        // An empty permissions array yields an empty list here, so asking for no permissions
        // counts as granted.
        if (deniedPermissions.isEmpty()) {
            notifyGranted();
        } else {
            notifyDenied(deniedPermissions);
        }
    }

    /**
     * Passes the denied permissions to the denied callback.
     */
    public final void notifyDenied(List<String> deniedPermissions) {
        if (deniedCallback != null) {
            deniedCallback.onResult(deniedPermissions);
        }
    }

    /**
     * When the permissions were successfully requested or already has permission.
     * If the granted callback throws, the denied callback gets all permissions.
     */
    public final void notifyGranted() {
        if (grantedCallback != null) {
            // Arrays.asList gives a fixed-size list backed by the permissions array, so the
            // callback cannot add or remove entries.
            List<String> instanceList = Arrays.asList(permissions);
            try {
                grantedCallback.onResult(instanceList);
            } catch (Exception e) {
                Log.e("AndPermission", "Please check the onGranted() method body for bugs.", e);
                if (deniedCallback != null) {
                    deniedCallback.onResult(instanceList);
                }
            }
        }
    }

    /**
     * Get the list of permissions that the checker does not report as granted.
     *
     * @param checker     {@link PermissionChecker3}.
     * @param source      {@link OverlayPermissionBase}.
     * @param permissions permissions that need to be requested.
     * @return permissions that are not granted.
     */
    public static List<String> getDeniedPermissions(PermissionChecker3 checker, OverlayPermissionBase source,
                                                    String... permissions) {
        // Names are checked and kept in input order; a duplicate name that is not granted appears
        // twice.
        List<String> deniedPermissionList = new ArrayList<>(1);
        for (String permission : permissions) {
            if (!checker.checkPermissions(source.getContext(), permission)) {
                deniedPermissionList.add(permission);
            }
        }
        return deniedPermissionList;
    }
}
