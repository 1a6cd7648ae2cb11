/*
 * Runnable that tells the renderer's listener, fetched through SurfaceRenderer.getListener when
 * run, that the given surface has been drawn to.
 */
package unnamed;

import android.view.Surface;

/**
 * 渲染表面 runnable
 */
public class SurfaceDrawnRunnable implements Runnable {
    public final SurfaceRenderer renderer;
    public final Surface surface;

    public SurfaceDrawnRunnable(SurfaceRenderer renderer, Surface surface) {
        this.renderer = renderer;
        this.surface = surface;
    }

    @Override
    public void run() {
        SurfaceRenderer.getListener(renderer).onDrawnToSurface(surface);
    }
}
