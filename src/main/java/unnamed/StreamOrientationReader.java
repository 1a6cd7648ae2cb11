/*
 * Orientation callback for Glide's parser registry over one shared stream that the caller has
 * marked.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asks one parser for the orientation of a marked stream, then rewinds the stream for the next
 * parser.
 */
public final class StreamOrientationReader implements ImageParserRegistry.IntParserCallback {
    public final InputStream is;
    public final ArrayPool byteArrayPool;

    public StreamOrientationReader(InputStream is, ArrayPool byteArrayPool) {
        this.is = is;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(is, byteArrayPool);
        } finally {
            // reset runs even when the parser throws, so each parser starts at the mark; the
            // stream must support mark, and an exception from reset replaces the parser's outcome.
            is.reset();
        }
    }
}
