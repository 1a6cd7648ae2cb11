/*
 * Image-type callback for Glide's parser registry over one stream that the caller has marked.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asks one parser for the type of a marked stream, then rewinds the stream for the next parser.
 */
public final class StreamTypeReader implements ImageParserRegistry.ImageTypeReader {
    public final InputStream is;

    public StreamTypeReader(InputStream is) {
        this.is = is;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(is);
        } finally {
            // Rewinds to the mark whether or not the parser succeeds, so every parser reads the
            // same header.
            is.reset();
        }
    }
}
