/*
 * Lets ImageParserRegistry ask a Glide header parser for an image type. Each call passes this same
 * buffer to the given parser's getType, and any IOException reaches the caller.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Asks one parser for the type of an image held in a buffer.
 */
public final class ByteBufferTypeReader implements ImageParserRegistry.ImageTypeReader {
    public final ByteBuffer buffer;

    public ByteBufferTypeReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
        return parser.getType(buffer);
    }
}
