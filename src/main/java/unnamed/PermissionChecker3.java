/*
 * Single-method contract that checks a variable list of permissions against a Context.
 */
package unnamed;

import android.content.Context;

/**
 * 权限检查
 */
public interface PermissionChecker3 {

    boolean checkPermissions(Context activity, String... permissions);

}
