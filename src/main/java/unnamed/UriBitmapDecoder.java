/*
 * Glide decoder for android.resource URIs. A delegate first decodes the URI into a drawable
 * resource. The drawable is then converted to a bitmap resource with the shared bitmap pool.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final UriDrawableDecoder delegate;
    public final BitmapPool bitmapPool;

    public UriBitmapDecoder(UriDrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
        this.delegate = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri uri, @NonNull Options options) {
        // Only the android.resource scheme is accepted; a URI with a null scheme fails the equals
        // check.
        return "android.resource".equals(uri.getScheme());
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull Uri uri, int i, int i2, @NonNull Options options) {
        Resource<Drawable> decode = this.delegate.decode(uri, i, i2, options);
        // Null from the delegate means no drawable was produced, and it is passed on unchanged.
        if (decode == null) {
            return null;
        }
        // The requested width and height go to the conversion along with the drawable.
        return BitmapResources.obtain(this.bitmapPool, decode.get(), i, i2);
    }
}
