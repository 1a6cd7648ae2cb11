/*
 * Callbacks for a Surface becoming available, changing size, updating and being destroyed; only
 * the destroy callback returns a value.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceListener {

    void onSurfaceAvailable(Surface surface);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    void onSurfaceUpdated(Surface surface);
}
