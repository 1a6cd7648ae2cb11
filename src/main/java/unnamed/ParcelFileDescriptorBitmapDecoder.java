/*
 * Glide ResourceDecoder that turns a ParcelFileDescriptor into a Bitmap by passing both the
 * handles check and the decode to the wrapped Downsampler. The RequiresApi annotation limits it to
 * API 21 and higher.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(21)
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler decoder;

    public ParcelFileDescriptorBitmapDecoder(Downsampler imageLoader6) {
        this.decoder = imageLoader6;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor parcelFileDescriptor, @NonNull Options options) {
        // The Options argument is ignored here, so only the Downsampler decides whether the
        // descriptor is accepted.
        return this.decoder.handles(parcelFileDescriptor);
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor parcelFileDescriptor, int i2, int i3, @NonNull Options options) throws IOException {
        // Width, height and options pass through unchanged, and any IOException from the
        // Downsampler propagates to Glide.
        return this.decoder.decode(parcelFileDescriptor, i2, i3, options);
    }
}
