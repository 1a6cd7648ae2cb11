/*
 * Probes whether the app can use the camera by opening it and starting a preview, returning true
 * on success. A failure counts as false only when the package manager reports a camera, so a
 * device without one passes. Whenever the camera was opened, it is released on the way out.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class CameraFeatureCheck implements PermissionTest {

    public Context mContext;

    /**
     * One callback instance, shared by every check.
     */
    public static final Camera.PreviewCallback previewCallback = new EmptyPreviewCallback();

    public CameraFeatureCheck(Context context) {
        mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        Camera camera = null;
        try {
            try {
                camera = Camera.open();
                // Writes back the camera's own parameters unchanged; anything thrown here or in
                // the next steps lands in the catch.
                camera.setParameters(camera.getParameters());
                camera.setPreviewCallback(previewCallback);
                camera.startPreview();
                return true;
            } catch (Throwable t) {
                // Opening failed: only treat it as a denial when the device has a camera
                return !mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
            }
        } finally {
            // Runs after either return; null means Camera.open itself failed.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            }
        }
    }
}
