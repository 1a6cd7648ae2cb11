/*
 * Contract for an image-loading backend: three methods load from a Uri straight into an ImageView
 * as a full image, placeholder or thumbnail, and decodeBitmap returns a Bitmap directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageLoader3 {
    void loadImage(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView target);

    void loadPlaceholder(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView target);

    void loadThumbnail(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView target);

    /**
     * It may throw any Exception, so callers must handle decode or read failures.
     */
    Bitmap decodeBitmap(@NonNull Context context, @NonNull Uri uri, int size, int requestedSize) throws Exception;
}
