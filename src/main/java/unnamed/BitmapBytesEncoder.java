package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * Converts a bitmap resource into compressed bytes held in memory.
 */
public class BitmapBytesEncoder implements ResourceConverter<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesEncoder() {
        // The default is JPEG at quality 100. Android accepts quality values from 0 to 100.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    @Override // unnamed.ResourceConverter
    @Nullable
    public PooledResource<byte[]> transcode(@NonNull PooledResource<Bitmap> toTranscode, @NonNull DecodeOptions options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compression must finish before the recycle call below releases the source.
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        toTranscode.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }

    public BitmapBytesEncoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }
}
