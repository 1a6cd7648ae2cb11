/*
 * Static arrays of Android manifest permission names, handed to permission requests.
 * CALL_PERMISSIONS, REQUIRED_PERMISSIONS and permissions are the same array object as PERMISSIONS,
 * so an element written through one shows in all of them.
 */
package unnamed;

import android.Manifest;

/**
 * The permission groups the screens ask for: calls and matches need the camera and the
 * microphone, recording also storage.
 */
public final class PermissionList {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] CALL_PERMISSIONS = PERMISSIONS;
    public static final String[] REQUIRED_PERMISSIONS = PERMISSIONS;
    public static final String[] permissions = PERMISSIONS;
    /**
     * A separate array: the camera and microphone permissions plus WRITE_EXTERNAL_STORAGE.
     */
    public static final String[] RECORD_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionList() {
    }
}
