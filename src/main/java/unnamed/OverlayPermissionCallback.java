/*
 * Registered as the result listener of the overlay permission request; the permission lists passed
 * in are not read.
 */
package unnamed;

import java.util.List;

/**
 * Answer to the call screen's overlay permission request: granted, the call moves to the small
 * floating window; refused, the user is told.
 */
public class OverlayPermissionCallback implements PermissionResultListener {
    public final BaseVideoChatActivity activity;

    public OverlayPermissionCallback(BaseVideoChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions) {
        // zoomOut runs only after the grant, since drawing over other apps needs that permission.
        activity.videoChatManager.zoomOut();
    }

    @Override
    public void onDenied(List<String> permissions) {
        ToastUtil.showToast("Permission Denied by user.Please Check it in Settings");
    }
}
