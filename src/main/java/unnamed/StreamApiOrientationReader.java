/*
 * Orientation callback for Glide's parser registry over a file descriptor: each call rewinds the
 * descriptor, opens a buffered stream on it with the given byte pool and hands that stream to one
 * parser.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Asks one parser for the orientation of the file behind a descriptor, reading it from the start
 * and rewinding the descriptor afterwards.
 */
public final class StreamApiOrientationReader implements ImageParserRegistry.IntParserCallback {
    public final ParcelFileDescriptorRewinder parcelFd;
    public final ArrayPool byteArrayPool;

    public StreamApiOrientationReader(ParcelFileDescriptorRewinder parcelFd, ArrayPool byteArrayPool) {
        this.parcelFd = parcelFd;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
            is = new RecyclableBufferedInputStream(
                    new FileInputStream(parcelFd.rewindAndGet().getFileDescriptor()), byteArrayPool);
            return parser.getOrientation(is, byteArrayPool);
        } finally {
            if (is != null) {
                try {
                    // A failure on close is swallowed so it cannot replace the parser's result or
                    // error.
                    is.close();
                } catch (IOException ignored) {
                }
            }
            // The stream shares the descriptor's file offset, so rewinding again puts it back at
            // the start for the next parser.
            parcelFd.rewindAndGet();
        }
    }
}
