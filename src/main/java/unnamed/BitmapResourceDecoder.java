/*
 * Glide decoder that wraps an already decoded Bitmap in a Resource as it is, with no scaling,
 * copying or decoding, so a Bitmap can be loaded as the data of a request.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    private static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override // Resource
        @NonNull
        public Bitmap get() {
            return this.bitmap;
        }

        @Override // Resource
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override // Resource
        public int getSize() {
            // Size reported to Glide comes from the bitmap's allocation size as computed by
            // MiscUtils.getBitmapAllocationSize.
            return MiscUtils.getBitmapAllocationSize(this.bitmap);
        }

        /**
         * Recycling does nothing, so the wrapped bitmap is left untouched and stays with whoever
         * supplied it.
         */
        @Override // Resource
        public void recycle() {
        }
    }

    @Override // ResourceDecoder
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int width, int height, @NonNull Options options) {
        return new BitmapResource(bitmap);
    }

    @Override // ResourceDecoder
    public boolean handles(@NonNull Bitmap bitmap, @NonNull Options options) {
        return true;
    }
}
