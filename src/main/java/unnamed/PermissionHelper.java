/*
 * Creates permission requests bound to an activity and checks whether any permission in a list is
 * missing, and holds one shared PermissionChecker instance.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public class PermissionHelper {

	public static final PermissionChecker3 factory = new PermissionChecker();	
	
	public static PermissionRequest2 createRequest(Activity activity) {
		return new HostPermissionRequest(new ActivityHost(activity));
	}
	
	public static boolean hasDeniedPermission(Activity activity, List<String> permissions) {
		return hasDeniedPermission(new ActivityHost(activity), permissions);
	}
	
	public static boolean hasDeniedPermission(OverlayPermissionBase host, List<String> permissions) {
		// Returns true at the first permission the host lacks; an empty list gives false.
		for (String permission : permissions) {
			if (!host.hasPermission(permission)) {
                return true;
            } }
        return false;
	}
}
