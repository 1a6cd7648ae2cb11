package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Decoder that returns the bitmap it is given, with no decode step.
 */
public final class BitmapResourceDecoder implements Decoder<Bitmap, Bitmap> {

    /**
     * Wraps an existing bitmap without copying it.
     */
    private static final class BitmapResource implements PooledResource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override // unnamed.PooledResource
        @NonNull
        public Bitmap get() {
            return this.bitmap;
        }

        @Override // unnamed.PooledResource
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override // unnamed.PooledResource
        public int getSize() {
            // Reports the bitmap's allocation size, not its pixel count.
            return MiscUtils.getBitmapAllocationSize(this.bitmap);
        }

        /**
         * Does nothing, so the bitmap is neither recycled nor pooled here.
         */
        @Override // unnamed.PooledResource
        public void recycle() {
        }
    }

    @Override // unnamed.Decoder
    public PooledResource<Bitmap> decode(@NonNull Bitmap bitmap, int width, int height, @NonNull DecodeOptions options) {
        return new BitmapResource(bitmap);
    }

    @Override // unnamed.Decoder
    public boolean handles(@NonNull Bitmap bitmap, @NonNull DecodeOptions options) {
        // Accepts every bitmap, whatever the options.
        return true;
    }
}
