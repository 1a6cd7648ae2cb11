/*
 * Base for Glide decoders of ImageDecoder sources on API 28 and up. decode reads the decode
 * format, preferred color space, hardware-config flag and downsample strategy from the Options. It
 * packs them with the requested width and height into a HeaderDecodedListener. It then hands
 * source, size and listener to the subclass's decodeResource, which does the actual decoding.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = 28)
public abstract class ImageDecoderBase<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    public final ArrayPool byteArrayPool = ArrayPool.getInstance();

    @Override
    @Nullable
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull Options options) throws IOException {
        DecodeFormat decodeFormat = options.get(DecodeOptions.DECODE_FORMAT);
        RequestOptions requestOptions = options.get(RequestOptions.PREFERRED_COLOR_SPACE);
        // A missing hardware-config option counts as false instead of failing on unboxing.
        boolean z = options.get(DecodeOptions.ALLOW_HARDWARE_CONFIG) != null && options.get(DecodeOptions.ALLOW_HARDWARE_CONFIG).booleanValue();
        DownsampleStrategy downsampleStrategy = options.get(DecodeOptions.DOWNSAMPLE_STRATEGY);
        return decodeResource(source, i, i2, new HeaderDecodedListener(this, i, i2, z, decodeFormat, requestOptions, downsampleStrategy));
    }

    public abstract Resource<T> decodeResource(ImageDecoder.Source source, int i, int i2, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) throws IOException;

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        // Claims every source, whatever the options hold.
        return true;
    }
}
