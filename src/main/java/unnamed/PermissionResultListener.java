/*
 * Two callbacks, each given the permission names that ended in that outcome.
 */
package unnamed;

import java.util.List;

/** The outcome of DialogBuilder.requestPermissions: the permissions granted, or those denied. */
public interface PermissionResultListener {
    void onGranted(List<String> permissions);

    void onDenied(List<String> permissions);
}
