package unnamed;

import java.util.List;

/**
 * <p>Request permissions.</p>
 */
@SuppressWarnings("unused")
public interface PermissionBuilder {

    /**
     * Single permission.
     */
    PermissionBuilder permissions(String... permission);

    PermissionBuilder setRationaleEnabled(boolean rationale);

    /**
     * Set listener for request permission result.
     */
    PermissionBuilder onGranted2(ResultCallback4<List<String>> permissions);

    /**
     * Callback given the list of permissions on denial, the counterpart of onGranted2.
     */
    PermissionBuilder onDenied(ResultCallback4<List<String>> permission);

    /**
     * Start requesting permission.
     */
    void start();
}
