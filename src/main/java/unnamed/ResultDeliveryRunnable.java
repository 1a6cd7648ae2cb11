/*
 * Holds one image load's outcome (request, error, cache flag and bitmap) and, when run, wraps them
 * in an ImageLoadResult for the callback. Because they are captured at construction, delivery can
 * happen later, on whatever thread executes the runnable.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ResultDeliveryRunnable implements Runnable {
    public final ImageRequest2 request;
    public final Exception exception;
    public final boolean fromCache;
    public final Bitmap bitmap;
    public final ImageRequest2.ImageCallback callback;

    public ResultDeliveryRunnable(ImageRequest2 request, Exception exception, boolean fromCache, Bitmap bitmap, ImageRequest2.ImageCallback callback) {
        this.request = request;
        this.exception = exception;
        this.fromCache = fromCache;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        ImageLoadResult result = new ImageLoadResult(request, exception, fromCache, bitmap);
        callback.onLoaded(result);
    }
}
