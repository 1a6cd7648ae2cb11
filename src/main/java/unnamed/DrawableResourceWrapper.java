package unnamed;

import androidx.annotation.NonNull;

/**
 * Resource wrapper around a GifDrawable.
 */
public class DrawableResourceWrapper extends ResourceBase<GifDrawable> implements Initializable {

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
        // Prepares the first frame ahead of its first draw.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Stops playback before recycling, so the drawable is not running when its resources are
        // released.
        drawable.stop();
        drawable.recycle();
    }
}
