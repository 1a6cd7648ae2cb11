/*
 * A single method that loads an ImageRequest using the given context.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the image an ImageRequest describes (LoginManagerHolder hands requests to the Glide one).
 */
public interface ImageLoader {
    void loadImage(Context context, ImageRequest request);
}
