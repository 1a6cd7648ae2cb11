/*
 * Asks an ordered list of image header parsers for an image's orientation or type and returns the
 * first answer that is not the miss value (-1 or UNKNOWN). Each public entry point wraps its
 * source, which is a stream, byte buffer or file descriptor, in a small reader that queries one
 * parser. It then hands that reader to one of two shared loops. Streams are made markable and
 * marked first, so every parser reads from the same starting point. A null stream or buffer
 * returns the miss value without calling any parser.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageParserRegistry {

    /**
     * Queries one parser for the type from a single source, so getImageTypeFromParsers can loop
     * without knowing what kind of source it is.
     */
    interface ImageTypeReader {
        ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Plays the same role as ImageTypeReader but for orientation, where -1 means the parser could
     * not tell.
     */
    interface IntParserCallback {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Needs API 21, as the annotation marks, so callers must check the SDK level before calling.
     */
    @RequiresApi(21)
    public static int getOrientationFromStreamApi(@NonNull List<ImageHeaderParser> parsers, @NonNull ParcelFileDescriptorRewinder parcelFd, @NonNull ArrayPool byteArrayPool) throws IOException {
        return getOrientationFromParsers(
                parsers,
                new StreamApiOrientationReader(
                        parcelFd,
                        byteArrayPool
                )
        );
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream returns -1, the same value as when no parser recognises the data.
        if (is == null) {
            return -1;
        } else {
            final InputStream toUse;
            // Several parsers must reread the same bytes through mark and reset, so a stream
            // without mark support is wrapped in Glide's buffered stream, which draws its buffer
            // from byteArrayPool.
            if (!is.markSupported()) {
                toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
            } else {
                toUse = is;
            }

            // Each parser rewinds the stream to this mark after reading.
            toUse.mark(5242880);
            // Per the InputStream contract, the mark stays valid for up to 5,242,880 bytes (5 MiB)
            // read, and a parser that reads further can no longer reset to it.
            return getOrientationFromParsers(
                    parsers,
                    new StreamOrientationReader(
                            toUse,
                            byteArrayPool
                    )
            );
        }
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer) throws IOException {
        final ImageHeaderParser.ImageType type;
        // A null buffer gives UNKNOWN without consulting any parser.
        if (buffer == null) {
            type = ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            type = getImageTypeFromParsers(parsers, new ByteBufferTypeReader(
                    buffer));
        }

        return type;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromStream(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        final ImageHeaderParser.ImageType type;
        // A null stream gives UNKNOWN; any other stream is wrapped and marked just as in
        // getOrientation.
        if (is == null) {
            type = ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            final InputStream toUse;
            if (!is.markSupported()) {
                toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
            } else {
                toUse = is;
            }

            // Each parser rewinds the stream to this mark after reading.
            toUse.mark(5242880);
            type = getImageTypeFromParsers(parsers, new StreamTypeReader(
                    toUse));
        }

        return type;
    }

    @RequiresApi(21)
    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromStreamApi(@NonNull List<ImageHeaderParser> parsers, @NonNull ParcelFileDescriptorRewinder parcelFds, @NonNull ArrayPool byteArrayPool) throws IOException {
        return getImageTypeFromParsers(parsers, new ParcelFileImageTypeParser(
                parcelFds, byteArrayPool));
    }

    /**
     * The first parser whose answer is not -1 wins, and later parsers are never called; for
     * example, answers [-1, 6, 3] return 6 after two calls. An empty list returns -1.
     */
    public static int getOrientationFromParsers(@NonNull List<ImageHeaderParser> parsers, IntParserCallback callback) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final int orientation = callback.getOrientation(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * This uses the same first-match rule with UNKNOWN as the miss value, so [UNKNOWN, PNG]
     * returns PNG. An IOException from a reader propagates and ends the search.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(@NonNull List<ImageHeaderParser> parsers, ImageParserRegistry.ImageTypeReader reader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type = reader.getImageType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
