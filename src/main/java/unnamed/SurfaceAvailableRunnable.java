/*
 * When run, hands the captured surface to the host's listener, which is read only at that moment;
 * does nothing if no listener is set.
 */
package unnamed;

import android.view.Surface;

public class SurfaceAvailableRunnable implements Runnable {
    public final SurfaceHost host;
    public final Surface surface;

    public SurfaceAvailableRunnable(SurfaceHost surfaceHost, Surface surface) {
        this.host = surfaceHost;
        this.surface = surface;
    }

    @Override
    public void run() {
        SurfaceCallback surfaceCallback = this.host.listener;
        if (surfaceCallback != null) {
            surfaceCallback.onSurfaceAvailable(this.surface);
        }
    }
}
