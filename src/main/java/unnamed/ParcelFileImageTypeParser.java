/*
 * Detects an image's type from a parcel file descriptor. It wraps the descriptor in a pooled
 * buffered stream and hands that stream to a Glide header parser. The descriptor is rewound before
 * the read and again afterwards, so the next reader starts from the beginning.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public class ParcelFileImageTypeParser implements ImageParserRegistry.ImageTypeReader {
    public final ParcelFileDescriptorRewinder descriptorProvider;
    public final ArrayPool byteArrayPool;

    public ParcelFileImageTypeParser(ParcelFileDescriptorRewinder parcelFdProvider, ArrayPool byteArrayPool) {
        this.descriptorProvider = parcelFdProvider;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedStream = null;
        try {
            recyclableBufferedStream = new RecyclableBufferedInputStream(
                    new FileInputStream(this.descriptorProvider.rewindAndGet().getFileDescriptor()),
                    this.byteArrayPool);
            return imageHeaderParser.getType(recyclableBufferedStream);
        } finally {
            // Closing returns the buffer to the array pool. A failing close is swallowed so it
            // cannot replace the parser's result or exception.
            if (recyclableBufferedStream != null) {
                try {
                    recyclableBufferedStream.close();
                } catch (IOException ignored) {
                }
            }
            this.descriptorProvider.rewindAndGet();
        }
    }
}
