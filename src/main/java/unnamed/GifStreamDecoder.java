/*
 * Glide decoder that buffers a whole input stream in memory and passes the bytes, wrapped in a
 * ByteBuffer, to a ByteBuffer-based decoder producing a GifDrawable. Glide calls handles first: it
 * checks the animation option and sniffs the image type with the header parsers. Only after that
 * does Glide call decode.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifOptions;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private static final String TAG = "StreamGifDecoder";
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public GifStreamDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> resourceDecoder, ArrayPool byteArrayPool) {
        this.parsers = list;
        this.byteBufferDecoder = resourceDecoder;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) throws IOException {
        // The stream is accepted only when animation is not disabled in the options and the type
        // found through the parsers, using the shared array pool, is GIF.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageParserRegistry.getImageTypeFromStream(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream inputStream, int i, int i2, @NonNull Options options) throws IOException {
        byte[] inputStreamToBytes = readStream(inputStream);
        // A read failure yields null, which tells Glide this decoder produced no resource for the
        // source.
        if (inputStreamToBytes == null) {
            return null;
        }
        // The requested width, height and options are passed through to the ByteBuffer decoder
        // unchanged.
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(inputStreamToBytes), i, i2, options);
    }

    /**
     * Reads in 16 KiB chunks until read returns -1 and returns all bytes collected. If any read
     * throws, it returns null after an optional warning. The stream is not closed here.
     */
    public static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] bArr = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only when that level is loggable for
            // the tag.
            if (Log.isLoggable(TAG, 5)) {
                Log.w(TAG, "Error reading data from stream", e);
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
