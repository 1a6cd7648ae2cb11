/*
 * Camera preview callback that discards every frame it receives.
 */
package unnamed;

import android.hardware.Camera;

public final class EmptyPreviewCallback implements Camera.PreviewCallback {

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
    }

}
