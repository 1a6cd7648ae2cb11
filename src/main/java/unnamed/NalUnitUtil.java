/*
 * Parses H.264/HEVC NAL data. It reads NAL unit types, and parses sequence parameter sets into
 * SpsData (cropped size, aspect ratio and frame and order fields) through a BitReader. It finds
 * 0,0,1 start codes across consecutive chunks, carrying partial-prefix state in a three-element
 * boolean array between calls. It strips the escape bytes from 0,0,3 patterns in place.
 * unescapeStream shares the static escapePositions buffer and holds lock while it runs. trimToSps
 * moves the data from the first four-byte prefix followed by a type-7 unit to the front of a
 * buffer.
 */
package unnamed;

import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class NalUnitUtil {

    /**
     * Four-byte start code 0,0,0,1.
     */
    public static final byte[] nalStartCode = {0, 0, 0, 1};
    /**
     * Indexed by aspect_ratio_idc in parseSps. Indices 0 and 1 both give 1.0. An index at or past
     * the length of 17 is logged and treated as 1.0, and 255 is handled separately.
     */
    public static final float[] aspectRatioTable = {1.0F, 1.0F, 1.0909091F, 0.90909094F, 1.4545455F, 1.2121212F,
            2.1818182F, 1.8181819F, 2.909091F, 2.4242425F, 1.6363636F, 1.3636364F, 1.939394F, 1.6161616F, 1.3333334F,
            1.5F, 2.0F};
    /**
     * Guards escapePositions while unescapeStream runs.
     */
    public static final Object lock = new Object();
    /**
     * Scratch offsets shared by every unescapeStream call; doubles when full and is never shrunk.
     */
    public static int[] escapePositions = new int[10];

    /**
     * Reads the byte three past offset, the first byte after a three-byte prefix starting there,
     * and keeps its low five bits, e.g. 0x67 & 31 = 7.
     */
    public static int getNalUnitType (byte[] data, int offset) {
        return data[offset + 3] & 31;
    }

    /**
     * Keeps bits 1 to 6 of the same byte, e.g. (0x40 & 126) >> 1 = 32.
     */
    public static int getNalUnitTypeHevc (byte[] data, int offset) {
        return (data[offset + 3] & 126) >> 1;
    }

    /**
     * Reads the fields strictly in bitstream order and discards those read only to advance;
     * reordering or dropping any read shifts every later value.
     */
    public static NalUnitUtil.SpsData parseSps(BitReader reader) {
        boolean deltaPicOrderAlwaysZero = false;
        int profileIdc = reader.readBits(8);
        reader.skipBits(16);
        int seqParameterSetId = reader.readUnsignedExpGolomb();
        int chromaFormatIdc;
        boolean separateColourPlane;
        // For any other profile value, chroma format defaults to 1 and none of the high-profile
        // fields are read.
        if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
            chromaFormatIdc = 1;
            separateColourPlane = false;
        } else {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColourPlane = reader.readBit();
            } else {
                separateColourPlane = false;
            }

            reader.readUnsignedExpGolomb();
            reader.readUnsignedExpGolomb();
            reader.skipBits(1);
            if (reader.readBit()) {
                int listCount;
                if (chromaFormatIdc != 3) {
                    listCount = 8;
                } else {
                    listCount = 12;
                }

                // Twelve lists are read only when chroma format is 3. The first six lists hold 16
                // entries and the rest 64, and each list is skipped only when its own flag bit is
                // set.
                for(int i = 0; i < listCount; ++i) {
                    if (reader.readBit()) {
                        int listSize;
                        if (i < 6) {
                            listSize = 16;
                        } else {
                            listSize = 64;
                        }

                        skipScalingList(reader, listSize);
                    }
                }
            }
        }

        // Stored with an offset of 4, so a coded 0 yields 4.
        int log2MaxFrameNum = reader.readUnsignedExpGolomb() + 4;
        int picOrderCntType = reader.readUnsignedExpGolomb();
        int log2MaxPicOrderCntLsb;
        if (picOrderCntType == 0) {
            log2MaxPicOrderCntLsb = reader.readUnsignedExpGolomb() + 4;
        } else if (picOrderCntType == 1) {
            deltaPicOrderAlwaysZero = reader.readBit();
            reader.readSignedExpGolomb();
            reader.readSignedExpGolomb();
            // One discarded value is read per cycle entry, so the count controls how far the
            // reader advances.
            long cycleLength = reader.readUnsignedExpGolomb();

            for(int i = 0; (long)i < cycleLength; ++i) {
                reader.readUnsignedExpGolomb();
            }

            // log2MaxPicOrderCntLsb is only meaningful for type 0 and is 0 otherwise.
            log2MaxPicOrderCntLsb = 0;
        } else {
            log2MaxPicOrderCntLsb = 0;
        }

        reader.readUnsignedExpGolomb();
        reader.skipBits(1);
        int widthInMbs = reader.readUnsignedExpGolomb() + 1;
        int heightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        int frameMbsOnly;
        if (reader.readBit()) {
            frameMbsOnly = 1;
        } else {
            frameMbsOnly = 0;
        }

        // When frameMbsOnly is 0, the map-unit count is doubled, e.g. 34 units become 68
        // macroblocks and a height of 1088.
        int frameHeightInMbs = (2 - frameMbsOnly) * heightInMapUnits;
        if (frameMbsOnly == 0) {
            reader.skipBits(1);
        }

        reader.skipBits(1);
        // Sizes before cropping are in 16-pixel macroblocks, e.g. 120 wide gives 1920.
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (reader.readBit()) {
            int cropLeft = reader.readUnsignedExpGolomb();
            int cropRight = reader.readUnsignedExpGolomb();
            int cropTop = reader.readUnsignedExpGolomb();
            int cropBottom = reader.readUnsignedExpGolomb();
            int cropUnitX;
            int cropUnitY;
            // Crop units: for chroma 0, X is 1 and Y is 2-frameMbsOnly; for chroma 1, X is 2 and Y
            // is twice that; for chroma 2, X is 2 and Y is 2-frameMbsOnly; for chroma 3, X is 1
            // and Y is 2-frameMbsOnly.
            if (chromaFormatIdc == 0) {
                cropUnitY = 2 - frameMbsOnly;
                cropUnitX = 1;
            } else {
                if (chromaFormatIdc == 3) {
                    cropUnitX = 1;
                } else {
                    cropUnitX = 2;
                }

                int subHeight;
                if (chromaFormatIdc == 1) {
                    subHeight = 2;
                } else {
                    subHeight = 1;
                }

                cropUnitY = (2 - frameMbsOnly) * subHeight;
            }

            // Example: chroma 1, frameMbsOnly 1 and cropBottom 4 give Y unit 2, so the height is
            // 1088 - 8 = 1080.
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }

        float defaultRatio = 1.0F;
        // Two nested flags: an aspect ratio is read only when both are set, otherwise it stays
        // 1.0.
        boolean flag = reader.readBit();
        float pixelAspectRatio = defaultRatio;
        if (flag) {
            flag = reader.readBit();
            pixelAspectRatio = defaultRatio;
            if (flag) {
                int aspectRatioIdc = reader.readBits(8);
                // 255 carries an explicit 16-bit width and height, e.g. 4 and 3 give 1.3333; a
                // zero in either leaves 1.0.
                if (aspectRatioIdc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    pixelAspectRatio = defaultRatio;
                    if (sarWidth != 0) {
                        pixelAspectRatio = defaultRatio;
                        if (sarHeight != 0) {
                            pixelAspectRatio = (float)sarWidth / (float)sarHeight;
                        }
                    }
                } else {
                    float[] table = aspectRatioTable;
                    if (aspectRatioIdc < table.length) {
                        pixelAspectRatio = table[aspectRatioIdc];
                    } else {
                        StringBuilder message = new StringBuilder();
                        message.append("Unexpected aspect_ratio_idc value: ");
                        message.append(aspectRatioIdc);
                        Log.w("NalUnitUtil", message.toString());
                        pixelAspectRatio = defaultRatio;
                    }
                }
            }
        }

        return new SpsData(seqParameterSetId, width, height, pixelAspectRatio, separateColourPlane, frameMbsOnly != 0, log2MaxFrameNum, picOrderCntType, log2MaxPicOrderCntLsb, deltaPicOrderAlwaysZero);
    }

    /**
     * Reads two unsigned values, skips one bit and reads a flag, returning them in read order; the
     * reader ends just past the flag.
     */
    public static NalUnitUtil.HeaderInfo parseHeaderInfo (BitReader reader) {
        int firstValue = reader.readUnsignedExpGolomb();
        int secondValue = reader.readUnsignedExpGolomb();
        reader.skipBits(1);
        boolean flag;
        if (reader.readBit()) {
            flag = true;
        } else {
            flag = false;
        }

        return new NalUnitUtil.HeaderInfo(firstValue, secondValue, flag);
    }

    /**
     * Scans the written bytes [0, position) for 0,0,0,1 followed by a byte whose low five bits are
     * 7. On a match it shifts everything from that prefix to the old position down to index 0.
     * Otherwise it clears the buffer.
     */
    public static void trimToSps(ByteBuffer buffer) {
        int position = buffer.position();
        int zeroCount = 0;

        // The bound keeps i + 1, the type byte, inside the written data.
        for(int i = 0; i + 1 < position; ++i) {
            int value = buffer.get(i) & 255;
            // zeroCount stops at 3 and extra zeros do not raise it, so 0,0,0,0,1 still matches,
            // with the copy starting at the last three zeros.
            if (zeroCount == 3) {
                if (value == 1 && (buffer.get(i + 1) & 31) == 7) {
                    // The duplicate shares content with buffer. After put, the position equals the
                    // number of bytes moved and the limit is unchanged.
                    ByteBuffer copy = buffer.duplicate();
                    ((Buffer) copy).position(i - 3);
                    ((Buffer) copy).limit(position);
                    ((Buffer) buffer).position(0);
                    buffer.put(copy);
                    return;
                }
            } else if (value == 0) {
                ++zeroCount;
            }

            if (value != 0) {
                zeroCount = 0;
            }
        }

        ((Buffer) buffer).clear();
    }

    /**
     * Returns the index of the first 0,0,3 lying wholly inside [offset, limit), or limit when
     * there is none.
     */
    public static int findNextEscape (byte[] data, int offset, int limit) {
        while(offset < limit - 2) {
            if (data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 3) {
                return offset;
            }

            ++offset;
        }

        return limit;
    }

    /**
     * Reads an unsigned 16-bit length, leaves data positioned after the payload, and returns
     * AacUtil.prependNalStartCode applied to the array, the payload offset and the length.
     */
    public static byte[] readLengthPrefixedBytes (ParsableByteArray data) {
        int length = data.readUnsignedShort();
        int position = data.getPosition();
        data.skipBytes(length);
        return AacUtil.prependNalStartCode(data.data, position, length);
    }

    /**
     * Returns the index where a 0,0,1 prefix begins, or end if there is none. The index may be up
     * to 3 below start when the prefix began in the previous chunk. The flags record whether the
     * previous chunk ended with 0,0,1, with 0,0 or with 0.
     */
    public static int findNalStart (byte[] data, int start, int end, boolean[] prefixFlags) {
        int length = end - start;
        boolean result;
        if (length >= 0) {
            result = true;
        } else {
            result = false;
        }

        Preconditions.checkState(result);
        // An empty range returns end and leaves the flags untouched.
        if (length == 0) {
            return end;
        } else {
            if (prefixFlags != null) {
                // The previous chunk ended with a full 0,0,1, so the prefix began three bytes
                // before start.
                if (prefixFlags[0]) {
                    resetPrefixState(prefixFlags);
                    return start - 3;
                }

                // Example: the previous chunk ended 00 00 and this one begins 01, giving start -
                // 2.
                if (length > 1 && prefixFlags[1] && data[start] == 1) {
                    resetPrefixState(prefixFlags);
                    return start - 2;
                }

                if (length > 2 && prefixFlags[2] && data[start] == 0 && data[start + 1] == 1) {
                    resetPrefixState(prefixFlags);
                    return start - 1;
                }
            }

            // A prefix ending exactly at last is not matched by the loop; it sets flag 0 below and
            // is returned as start - 3 by the next call.
            int last = end - 1;

            // Steps by three bytes; on a 0 or 1 byte steps back so the next check covers the possible prefix.
            for(int i = start + 2; i < last; i += 3) {
                if ((data[i] & 254) == 0) {
                    if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                        if (prefixFlags != null) {
                            resetPrefixState(prefixFlags);
                        }

                        return i - 2;
                    }

                    i -= 2;
                }
            }

            // Records the tail for the next call. Ranges shorter than three bytes combine this
            // chunk's bytes with the previous flags, e.g. a one-byte chunk ends in 0,0 only if the
            // previous chunk ended in 0 and this byte is 0.
            if (prefixFlags != null) {
                boolean noPrefix = false;
                if (length > 2) {
                    if (data[end - 3] == 0 && data[end - 2] == 0 && data[last] == 1) {
                        result = true;
                    } else {
                        result = false;
                    }

                    prefixFlags[0] = result;
                } else if (length == 2) {
                    result = prefixFlags[2];
                    if (result && data[end - 2] == 0 && data[last] == 1) {
                        result = true;
                    } else {
                        result = false;
                    }

                    prefixFlags[0] = result;
                } else {
                    result = prefixFlags[1];
                    if (result && data[last] == 1) {
                        result = true;
                    } else {
                        result = false;
                    }

                    prefixFlags[0] = result;
                }

                if (length > 1) {
                    if (data[end - 2] == 0 && data[last] == 0) {
                        result = true;
                    } else {
                        result = false;
                    }

                    prefixFlags[1] = result;
                } else {
                    result = prefixFlags[2];
                    prefixFlags[1] = result && data[last] == 0;
                }

                result = noPrefix;
                if (data[last] == 0) {
                    result = true;
                }

                prefixFlags[2] = result;
            }

            // No prefix was found in this chunk.
            return end;
        }
    }

    /**
     * Rewrites data[0, limit) in place, turning each 0,0,3 into 0,0, and returns the shorter
     * length. Example: 0,0,3,1 becomes 0,0,1 and returns 3.
     */
    public static int unescapeStream (byte[] data, int limit) {
        int unescapedLength;
        synchronized (lock) {
            int position = 0;
            int escapeCount = 0;

            while (position < limit) {
                position = findNextEscape(data, position, limit);
                if (position < limit) {
                    if (escapePositions.length <= escapeCount) {
                        escapePositions = Arrays.copyOf(escapePositions, escapePositions.length * 2);
                    }

                    escapePositions[escapeCount] = position;
                    // Skipping past the 3 keeps the removed byte from starting the next match.
                    position += 3;
                    ++escapeCount;
                }
            }

            // Each escape removes exactly one byte.
            unescapedLength = limit - escapeCount;
            int writePosition = 0;
            int readPosition = 0;

            // Each step copies the run before an escape, writes its two zeros and moves the read
            // position past all three bytes, so the write position stays behind the read position.
            for (int i = 0; i < escapeCount; ++i) {
                int copyLength = escapePositions[i] - readPosition;
                System.arraycopy(data, readPosition, data, writePosition, copyLength);
                writePosition += copyLength;
                data[writePosition++] = (byte)0;
                data[writePosition++] = (byte)0;
                readPosition += copyLength + 3;
            }

            // Copies the tail after the last escape, or the whole range when there are none.
            System.arraycopy(data, readPosition, data, writePosition, unescapedLength - writePosition);
        }

        return unescapedLength;
    }

    /**
     * Clears all three flags, which means no partial prefix is pending.
     */
    public static void resetPrefixState (boolean[] prefixFlags) {
        boolean cleared = false;
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = cleared;
    }

    /**
     * Advances the reader past one scaling list of size entries without keeping the values.
     */
    public static void skipScalingList (BitReader reader, int size) {
        int lastScale = 8;
        int nextScale = 8;

        for(int i = 0; i < size; ++i) {
            if (lastScale != 0) {
                int delta = reader.readSignedExpGolomb();
                // Adding 256 keeps the sum non-negative, e.g. 8 + (-20) + 256 = 244 and 8 + (-8) +
                // 256 = 256, which is 0 mod 256.
                lastScale = (nextScale + delta + 256) % 256;
            }

            // Once the computed value is 0, no further deltas are read for this list.
            if (lastScale != 0) {
                nextScale = lastScale;
            }
        }

    }

    /**
     * Holds the two unsigned values and the flag from parseHeaderInfo, in read order.
     */
    public static final class HeaderInfo {

        public final int firstValue;
        public final int secondValue;
        public final boolean flag;

        public HeaderInfo (int firstValue, int secondValue, boolean flag) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.flag = flag;
        }
    }

    /**
     * Sequence parameter set fields from parseSps; width and height are in pixels after cropping.
     */
    public static final class SpsData {

        public final int seqParameterSetId;
        public final int width;
        public final int height;
        public final float pixelAspectRatio;
        public final boolean separateColourPlane;
        public final boolean frameMbsOnly;
        public final int log2MaxFrameNum;
        public final int picOrderCntType;
        public final int log2MaxPicOrderCntLsb;
        public final boolean deltaPicOrderAlwaysZero;

        public SpsData (int seqParameterSetId, int width, int height, float pixelAspectRatio, boolean separateColourPlane, boolean frameMbsOnly, int log2MaxFrameNum, int picOrderCntType, int log2MaxPicOrderCntLsb, boolean deltaPicOrderAlwaysZero) {
            this.seqParameterSetId = seqParameterSetId;
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelAspectRatio;
            this.separateColourPlane = separateColourPlane;
            this.frameMbsOnly = frameMbsOnly;
            this.log2MaxFrameNum = log2MaxFrameNum;
            this.picOrderCntType = picOrderCntType;
            this.log2MaxPicOrderCntLsb = log2MaxPicOrderCntLsb;
            this.deltaPicOrderAlwaysZero = deltaPicOrderAlwaysZero;
        }
    }
}
