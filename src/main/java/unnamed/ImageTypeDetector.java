/*
 * Identifies an image's format from the leading bytes of a stream: a two-byte JPEG marker, then a
 * 32-bit signature checked for PNG, GIF and the container that holds WebP, then WebP chunk details
 * to tell whether it carries alpha. The private StreamReader reads big-endian shorts and single
 * bytes and skips forward, so the caller's stream is left advanced past whatever was read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

public class ImageTypeDetector {
    public static ImageType getType(InputStream is) throws IOException {
        Reader2 reader2 = new StreamReader(is);
        final int jpeg = reader2.readUnsignedShort();
        // JPEG is settled from the first two bytes alone, so nothing more is consumed for it.
        if (jpeg == 0xffd8) {
            return ImageType.JPEG;
        }
        // Joins the first two shorts big-endian; bytes 89 50 4E 47 give 0x8950 << 16 | 0x4E47 =
        // 0x89504e47.
        final int i = (((jpeg << 16) & 0xffff0000) | reader2.readUnsignedShort() & 0xffff);
        if (i == 0x89504e47) {
            // Four bytes have been read, so skipping 21 lands on byte 25, the colour-type byte; a
            // value of 3 or more is reported as PNG_A.
            reader2.skip(21);
            final int alpha = reader2.readByte();
            return alpha >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        // Only the top three bytes are compared; the fourth byte is ignored.
        if (i >> 8 == 0x474946) {
            return ImageType.GIF;
        }
        if (i != 0x52494646) {
            return ImageType.UNKNOWN;
        }
        // Skips the four-byte size field after the container tag before reading the form type.
        reader2.skip(4);
        final int webp = ((reader2.readUnsignedShort() << 16) & 0xffff0000) | (reader2.readUnsignedShort() & 0xffff);
        if (webp != 0x57454250) {
            return ImageType.UNKNOWN;
        }
        final int v = ((reader2.readUnsignedShort() << 16) & 0xffff0000) | (reader2.readUnsignedShort() & 0xffff);
        // The low byte is masked off so one comparison accepts every VP8 chunk variant; that byte
        // then picks the branch below.
        if ((v & 0xffffff00) != 0x56503800) {
            return ImageType.UNKNOWN;
        }

        final int VP8X = v & 0xff;

        if (VP8X == 'X') {
            reader2.skip(4);
            final int vp8x_flags = reader2.readByte();
            // In the extended header the flags byte follows a 4-byte chunk size, and bit 0x10
            // selects WEBP_A.
            return (vp8x_flags & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        } else if (VP8X == 'L') {
            reader2.skip(4);
            final int vp8l_flags = reader2.readByte();
            // Bit 0x08 of the byte after the 4-byte chunk size decides between WEBP_A and WEBP.
            return (vp8l_flags & 0x08) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        }
        is.close();
        return ImageType.WEBP;
    }

    private static final class StreamReader implements Reader2 {
        public final InputStream is;

        public StreamReader(InputStream is) {
            this.is = is;
        }

        @Override
        public int readUnsignedShort() throws IOException {
            return (is.read() << 8 & 0xffff) | (is.read() & 0xff);
        }

        @Override
        public int readByte() throws IOException {
            return is.read();
        }

        @Override
        public long skip(long n) throws IOException {
            // A negative count skips nothing and reports 0.
            if (n < 0) {
                return 0;
            }
            long toSkip = n;
            while (toSkip > 0) {
                long skipped = is.skip(toSkip);
                // InputStream.skip may return 0 before the end, so one byte is read to tell a
                // stall from end of stream and counted as one skipped byte.
                if (skipped <= 0) {
                    if (is.read() == -1) {
                        break;
                    } else {
                        skipped = 1;
                    }
                }
                toSkip -= skipped;
            }
            // Returns the bytes actually skipped, which is less than n only when the stream ended
            // first.
            return n - toSkip;
        }
    }

    private interface Reader2 {
        int readUnsignedShort() throws IOException;

        int readByte() throws IOException;

        long skip(long n) throws IOException;
    }
}
