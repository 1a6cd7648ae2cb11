/*
 * Wraps a GifDrawable as a Glide resource. It reports the drawable's size for cache and pool
 * accounting, prepares the current frame for drawing on initialize, and stops and then recycles
 * the drawable on release.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Resource wrapper around a GifDrawable.
 */
public class DrawableResourceWrapper extends DrawableResource<GifDrawable> implements Initializable {

    public DrawableResourceWrapper(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        drawable.getCurrentFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Playback is stopped before recycle so the drawable is no longer animating when its data
        // is released.
        drawable.stop();
        drawable.recycle();
    }
}
