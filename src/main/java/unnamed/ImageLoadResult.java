/*
 * Holds the outcome of one image load: the originating request, the resulting bitmap or error, and
 * whether the result came from cache. All fields are public and mutable.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageLoadResult {
    public Exception error = null;
    public Bitmap bitmap = null;
    public boolean fromCache;
    public ImageRequest2 request;

    public ImageLoadResult(ImageRequest2 request, Exception error, boolean fromCache, Bitmap bitmap) {
        this.request = request;
        this.error = error;
        this.bitmap = bitmap;
        this.fromCache = fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Exception getError() {
        return error;
    }

    public ImageRequest2 getRequest() {
        return request;
    }
}
