/*
 * Grants permission only when both static checkers agree, asking the secondary checker first. If
 * the secondary check fails, the primary one is never called because && short-circuits.
 */
package unnamed;

import android.content.Context;

public final class PermissionChecker implements PermissionCheck {
    public static final PermissionCheck first = new PrimaryPermissionCheck();
    public static final PermissionCheck second = new SecondaryPermissionCheck();
    @Override
    public boolean checkPermissions(Context context, String... permissions) {
        return second.checkPermissions(context, permissions) &&
                first.checkPermissions(context, permissions);
    }
}
