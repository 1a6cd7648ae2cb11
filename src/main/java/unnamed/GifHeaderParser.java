/*
 * Parses a GIF byte stream without decoding pixels. setData2 resets state and must run before
 * parseHeader2, which reads the signature and screen descriptor, then walks the blocks up to the
 * trailer. Along the way it fills a GifFrameInfo with screen size, global colors and one GifFrame
 * per stored image. read, readShort, readBlock and readColorTable turn a short buffer into status
 * 1 instead of throwing, so callers check hasError between steps.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class GifHeaderParser {
    private static final String TAG = "GifHeaderParser";

    /**
     * A size byte tops out at 255, so 256 slots hold any sub-block and any color table.
     */
    private static final int MAX_BLOCK_SIZE = 256;

    // Raw data read working array.
    @NonNull
    public final byte[] block = new byte[MAX_BLOCK_SIZE];
    /**
     * Size byte most recently read by readBlock; readNetscapeExtension loops until it reads 0.
     */
    public int blockSize;
    public ByteBuffer buffer;
    public GifFrameInfo header;

    /**
     * Reads two 16-bit sizes, a packed byte, then two single bytes. The global table holds 2^(n+1)
     * colors for the low three bits n, so 0b011 gives 16 and 0b111 gives 256. The background index
     * lands in header.delay, which readHeader uses to pick bgColor.
     */
    public final void readScreenDescriptor() {
        header.width = readShort();
        header.height = readShort();

        int packed = read();
        // 1   : global color table flag.
        header.loaded = (packed & 0x80) != 0;
        // 6-8 : gct size
        header.colorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
        header.delay = read(); // Background color index.
        header.pixelAspect = read(); // Pixel aspect ratio
    }

    /**
     * Reads GIF file header information.
     */
    public final void readHeader() {
        // Only the leading "GIF" of the six signature bytes is checked, so any version passes; a
        // mismatch sets status 1 and nothing else is read.
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) read());
        }
        if (!id.toString().startsWith("GIF")) {
            header.status = 1;
            return;
        }
        readScreenDescriptor();

        // bgColor is looked up with a byte value of 0 to 255 in a 256-entry array, so the index
        // stays in range.
        if (header.loaded && !hasError()) {
            header.colors = readColorTable(header.colorTableSize);
            if (header.colors != null && !hasError()) {
                header.bgColor = header.colors[header.delay];
            }
        }
    }

    /**
     * Skips variable length blocks up to and including next zero length block.
     */
    public final void skipBlocks() {
        // The position is clamped to the limit so a truncated block stops at the end. There read
        // sets status 1 and returns 0, which ends the loop.
        int blockSize;
        // Read size of block
        do {
            blockSize = read();
            int newPosition = Math.min(buffer.position() + blockSize, buffer.limit());
            ((Buffer) buffer).position(newPosition);
        } while (blockSize > 0);
    }

    /**
     * Main file parser. Reads GIF content blocks.
     */
    public final void readFrames(int i) {
        // Stops at the trailer (59), on any error, or once loopCount, raised per stored frame,
        // exceeds i; with Integer.MAX_VALUE only the first two apply. An unknown introducer sets
        // status 1, which ends the loop.
        boolean done = false;
        while (!done && !hasError() && header.loopCount <= i) {
            int code = read();
            switch (code) {
                case 33: // Extension block
                    // The label after 33 picks the extension; comment (254), plain text (1) and
                    // unknown labels are skipped whole.
                    code = read();
                    switch (code) {
                        case 249: // Graphic control extension
                            // A graphic control extension starts a new frame that the next image
                            // block fills in.
                            header.currentFrame = new GifFrame();
                            readGraphicControlExtension();
                            break;
                        case 255: // Application extension
                            // The first sub-block holds the application identifier, whose first 11
                            // bytes are compared with NETSCAPE2.0.
                            readBlock();
                            StringBuilder app = new StringBuilder();
                            for (int i1 = 0; i1 < 11; i1++) {
                                app.append((char) block[i1]);
                            }
                            if (app.toString().equals("NETSCAPE2.0")) {
                                readNetscapeExtension();
                            } else {
                                // Don't care.
                                skipBlocks();
                            }
                            break;
                        case 254:
                            skipBlocks();
                            break;
                        case 1:
                            skipBlocks();
                            break;
                        default:
                            skipBlocks();
                    }
                    break;
                case 44: // Image block
                    // A new frame is made here only when no frame is current.
                    if (header.currentFrame == null) {
                        header.currentFrame = new GifFrame();
                    }
                    readImageDescriptor();
                    break;
                case 59: // End of data
                    done = true;
                    break;
                default: // Unknown block: format error.
                    header.status = 1;
                    break;
            }
        }
    }

    /**
     * A sub-block starting with byte 1 carries a little-endian count in bytes 1 and 2, stored in
     * header.lastIndex: 01 05 00 gives 5, 01 00 01 gives 256.
     */
    public final void readNetscapeExtension() {
        // List through application extension.
        do {
            readBlock();
            byte[] app = block;
            if (app[0] == 1) {
                int loop = (((int) app[1]) & 0xFF) | ((((int) app[2]) & 0xFF) << 8);
                header.lastIndex = loop;
            }
        } while ((blockSize > 0) && !hasError());
    }

    /**
     * Skips image data for a single frame to advance buffer.
     */
    public final void skipImageData() {
        // Skips the LZW minimum code size byte, then the compressed sub-blocks, without reading
        // them.
        read();
        skipBlocks();
    }

    /**
     * Reads all GIF frames data, excluding the data in each frame.
     */
    public final void readAllFrames() {
        readFrames(Integer.MAX_VALUE);
    }

    /**
     * After this, hasError and the read methods would dereference a null header, so setData2 must
     * run before parsing again.
     */
    public void clear() {
        buffer = null;
        header = null;
    }

    /**
     * Returns true if a parsing error has occurred.
     */
    public final boolean hasError() {
        // Every failure path here sets status to 1.
        return header.status != 0;
    }

    /**
     * Reads a single byte from the buffer.
     */
    public final int read() {
        // The mask maps the signed byte to 0 to 255. On failure 0 is returned, so parsing
        // continues harmlessly until hasError is checked.
        int curByte = 0;
        try {
            curByte = buffer.get() & 0xFF;
        } catch (Exception e) {
            header.status = 1;
        }
        return curByte;
    }

    /**
     * Reads next 16-bit value, LSB first.
     */
    public final int readShort() {
        // Read 16-bit value.
        try {
            // Little-endian because setData2 sets that order.
            return buffer.getShort();
        } catch (BufferUnderflowException e) {
            header.status = 1;
            return 0;
        }
    }

    /**
     * Reads next variable length block.
     */
    public final void readBlock() {
        // buffer.get copies all count bytes or throws, so the loop runs once unless it fails,
        // which logs at debug level and sets status 1. A size of 0 leaves block untouched.
        blockSize = read();
        // Read all bytes for this block.
        if (blockSize > 0) {
            int n = 0;
            int count = 0;
            try {
                while (n < blockSize) {
                    count = blockSize - n;
                    buffer.get(block, n, count);
                    n += count;
                }
            } catch (Exception e) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Error Reading Block"
                            + " n: " + n + " count: " + count
                            + " blockSize: " + blockSize, e);
                }
                header.status = 1;
            }
        }
    }

    /**
     * Bytes red, green, blue become opaque ARGB, so 10 20 30 gives 0xFF102030. If fewer than
     * 3*ncolors bytes remain, get throws before act exists, so null is returned with status 1.
     */
    @Nullable
    public final int[] readColorTable(int ncolors) {
        byte[] tab = new byte[3 * ncolors];
        int[] act = null;
        try {
            buffer.get(tab);
            act = new int[MAX_BLOCK_SIZE];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = ((int) tab[j++]) & 0xFF;
                int g = ((int) tab[j++]) & 0xFF;
                int b = ((int) tab[j++]) & 0xFF;
                act[i++] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Format Error Reading Color Table", e);
            }
            header.status = 1;
        }
        return act;
    }

    /**
     * Reads Graphic Control Extension values.
     */
    public final void readGraphicControlExtension() {
        // The extension's block size byte is read and dropped.
        read();
        int packed = read();
        // 4-6   : disposal
        // 8     : transparency flag
        header.currentFrame.dispose = (packed & 0x1c) >> 2;
        if (header.currentFrame.dispose == 0) {
            header.currentFrame.dispose = 1;
        }
        header.currentFrame.transparent = (packed & 1) != 0;
        // Delays of 0 or 1 hundredths become 10, so 0 yields 100 ms and 5 yields 50 ms.
        int delayInHundredthsOfASecond = readShort();
        if (delayInHundredthsOfASecond < 2) {
            // 0.1 seconds.
            delayInHundredthsOfASecond = 10;
        }
        // Display time, convert to ms
        header.currentFrame.delay = delayInHundredthsOfASecond * 10;
        // Transparent color index
        header.currentFrame.transIndex = read();
        // Skip the trailing byte.
        read();
    }

    /**
     * Reads next frame image header and color table details.
     */
    public final void readImageDescriptor() {
        // The four 16-bit fields go into left, dataSize, top and height in that order.
        header.currentFrame.left = readShort();
        header.currentFrame.dataSize = readShort();
        header.currentFrame.top = readShort();
        header.currentFrame.height = readShort();

        int packed = read();
        // 1 - local color table flag
        boolean lctFlag = (packed & 0x80) != 0;
        // 2 - interlace flag
        // 6-8 - local color table size
        int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);

        header.currentFrame.interlace = (packed & 0x40) != 0;
        if (lctFlag) {
            header.currentFrame.localColorTable = readColorTable(lctSize);
        } else {
            header.currentFrame.localColorTable = null;
        }

        // Save this as the decoding position pointer
        header.currentFrame.width = buffer.position();

        // false decode pixel data to advance buffer
        skipImageData();

        // A frame whose data ran past the buffer end is neither counted nor added.
        if (hasError()) {
            return;
        }

        header.loopCount++;
        // Add image to frame.
        header.frames.add(header.currentFrame);
    }

    @NonNull
    public GifFrameInfo parseHeader2() {
        // An error already recorded returns the header unchanged; a negative loopCount after
        // reading all frames also marks an error.
        if (buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        if (hasError()) {
            return header;
        }

        readHeader();
        if (!hasError()) {
            readAllFrames();
            if (header.loopCount < 0) {
                header.status = 1;
            }
        }

        return header;
    }

    public GifHeaderParser setData2(@NonNull ByteBuffer data) {
        // Parses a read-only view from position 0, whatever position data holds, leaving the
        // caller's position unchanged.
        reset();
        buffer = data.asReadOnlyBuffer();
        ((Buffer) buffer).position(0);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return this;
    }

    /**
     * Discards earlier status and frames by replacing the header.
     */
    public final void reset() {
        buffer = null;
        Arrays.fill(block, (byte) 0);
        header = new GifFrameInfo();
        blockSize = 0;
    }
}
