/*
 * Parses the three Vorbis header packets. The identification packet (type 1) gives the sample
 * format and block sizes, the comment packet (type 3) gives the vendor and comments, and the setup
 * packet (type 5) gives the mode list. Each reader first calls checkHeader to consume the type
 * byte and the six-byte marker. The setup reader walks codebooks, time-domain placeholders,
 * floors, residues and mappings with a bit reader only to advance past them, and keeps just the
 * modes at the end. Every field must therefore be consumed in stream order, or all later reads
 * drift.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer.ParserException;

import java.util.Arrays;

public final class VorbisHeaderParser
{
    /**
     * channels must come from the identification header; readMappings uses it to size the
     * channel-number fields.
     */
    public static VorbisMode[] readSetupHeader(ParsableByteArray headerData, int channels) throws ParserException {
        checkHeader(5, headerData, false);
        int count = headerData.readUnsignedByte() + 1;
        // The bit reader wraps the whole backing array. It is therefore advanced by the byte
        // position times eight, so it starts right after the count byte already read.
        VorbisBitReader bitReader = new VorbisBitReader(headerData.data);
        bitReader.skipBits(headerData.getPosition() * 8);

        for (int i = 0; i < count; ++i) {
            readCodebook(bitReader);
        }

        // The time-domain transform count is 6 bits plus one, and each 16-bit entry must be zero.
        count = bitReader.readBits(6) + 1;

        int transformType;
        for (int i = 0; i < count; ++i) {
            transformType = bitReader.readBits(16);
            if (transformType != 0) {
                throw new ParserException("placeholder of time domain transforms not zeroed out");
            }
        }

        readFloors(bitReader);
        readResidues(bitReader);
        readMappings(channels, bitReader);

        VorbisMode[] modes = readModes(bitReader);
        // A clear framing bit after the modes rejects the packet.
        if (!bitReader.readBit()) {
            throw new ParserException("framing bit after modes not set as expected");
        } else {
            return modes;
        }
    }

    /**
     * The codebook must start with the 24-bit pattern named in the exception message. The setup
     * reader discards the returned Codebook and calls this only to advance the bit reader past it.
     */
    public static Codebook readCodebook(VorbisBitReader bitReader) throws ParserException {
        int syncPattern = bitReader.readBits(24);
        if (syncPattern != 5653314) {
            throw new ParserException("expected code book to start with [0x56, 0x43, 0x42] at " + bitReader.getPosition());
        } else {
            int dimensions = bitReader.readBits(16);
            int entries = bitReader.readBits(24);
            long[] lengths = new long[entries];
            boolean ordered = bitReader.readBit();
            long lookupValueCount = 0L;
            // Unordered case: each entry stores its own 5-bit length minus one. In sparse mode, a
            // flag bit before each entry marks whether it is present, and absent entries get
            // length 0.
            if (!ordered) {
                boolean sparse = bitReader.readBit();

                for (int i = 0; i < lengths.length; ++i) {
                    if (sparse) {
                        if (bitReader.readBit()) {
                            lengths[i] = (long) (bitReader.readBits(5) + 1);
                        } else {
                            lengths[i] = 0L;
                        }
                    } else {
                        lengths[i] = (long) (bitReader.readBits(5) + 1);
                    }
                }
            } else {
                // Ordered case: lengths rise from a start value, and each run count is read with
                // ilog(remaining) bits. For example, with 8 entries, start length 2 and a run of
                // 3, entries 0 to 2 get length 2, and the next count uses ilog(5) = 3 bits for
                // length 3.
                int length = bitReader.readBits(5) + 1;

                for (int entry = 0; entry < lengths.length; ) {
                    // The inner loop stops at the end of the array even if runLength reaches past
                    // it.
                    int runLength = bitReader.readBits(ilog(entries - entry));

                    for (int i = 0; i < runLength && entry < lengths.length; ++entry) {
                        lengths[entry] = (long) length;
                        ++i;
                    }

                    ++length;
                }
            }

            int lookupType = bitReader.readBits(4);
            if (lookupType > 2) {
                throw new ParserException("lookup type greater than 2 not decodable: " + lookupType);
            } else {
                if (lookupType == 1 || lookupType == 2) {
                    // The 32-bit minimum and delta values are skipped; only the value width and
                    // the value count matter here.
                    bitReader.skipBits(32);
                    bitReader.skipBits(32);
                    int valueBits = bitReader.readBits(4) + 1;
                    bitReader.skipBits(1);
                    if (lookupType == 1) {
                        if (dimensions != 0) {
                            // Lookup type 1 stores floor(entries^(1/dimensions)) values. For
                            // example, 81 entries with 4 dimensions gives 3. Zero dimensions
                            // leaves the count at 0.
                            lookupValueCount = integerRoot((long) entries, (long) dimensions);
                        }
                    } else {
                        // Lookup type 2 stores one value per dimension per entry.
                        lookupValueCount = (long) (entries * dimensions);
                    }

                    // All multiplier values are skipped as one block of count times bit width.
                    bitReader.skipBits((int) (lookupValueCount * (long) valueBits));
                }

                Codebook codebook = new Codebook(dimensions, entries, lengths, lookupType, ordered);
                return codebook;
            }
        }
    }

    /**
     * Skips every floor configuration. Type 0 has fixed-width fields plus a list of books. Type 1
     * has partition classes whose field widths depend on earlier values.
     */
    public static void readFloors(VorbisBitReader bitReader) throws ParserException {
        int floorCount = bitReader.readBits(6) + 1;

        for (int i = 0; i < floorCount; ++i) {
            int floorType = bitReader.readBits(16);
            if (floorType != 0) {
                if (floorType != 1) {
                    throw new ParserException("floor type greater than 1 not decodable: " + floorType);
                }

                int partitions = bitReader.readBits(5);
                int maxClass = -1;
                int[] partitionClassList = new int[partitions];

                int j;
                for (j = 0; j < partitionClassList.length; ++j) {
                    partitionClassList[j] = bitReader.readBits(4);
                    if (partitionClassList[j] > maxClass) {
                        maxClass = partitionClassList[j];
                    }
                }

                // maxClass stays -1 when partitions is 0, which yields an empty array and skips
                // the class loop.
                int[] classDimensions = new int[maxClass + 1];

                int k;
                for (j = 0; j < classDimensions.length; ++j) {
                    classDimensions[j] = bitReader.readBits(3) + 1;
                    int subclassBits = bitReader.readBits(2);
                    // A subclass master book of 8 bits exists only when subclassBits is positive.
                    // It is followed by 2^subclassBits 8-bit book fields; for example,
                    // subclassBits 2 skips 8 + 4×8 = 40 bits.
                    if (subclassBits > 0) {
                        bitReader.skipBits(8);
                    }

                    for (k = 0; k < 1 << subclassBits; ++k) {
                        bitReader.skipBits(8);
                    }
                }

                // The 2-bit multiplier is skipped; rangeBits is the width of each value skipped
                // below.
                bitReader.skipBits(2);
                int rangeBits = bitReader.readBits(4);
                j = 0;
                k = 0;

                // j accumulates the total values owed across partitions, and k counts those
                // already skipped. For example, class dimensions 2 and 3 over two partitions skip
                // 5 values, each rangeBits wide.
                for (int partition = 0; partition < partitions; ++partition) {
                    j += classDimensions[partitionClassList[partition]];

                    for (; k < j; ++k) {
                        bitReader.skipBits(rangeBits);
                    }
                }
            } else {
                bitReader.skipBits(8);
                bitReader.skipBits(16);
                bitReader.skipBits(16);
                bitReader.skipBits(6);
                bitReader.skipBits(8);
                // The floor 0 book count is 4 bits plus one, and each book number takes 8 bits.
                int bookCount = bitReader.readBits(4) + 1;

                for (int j = 0; j < bookCount; ++j) {
                    bitReader.skipBits(8);
                }
            }
        }
    }

    public static VorbisMode[] readModes(VorbisBitReader bitReader) {
        int modeCount = bitReader.readBits(6) + 1;
        VorbisMode[] modes = new VorbisMode[modeCount];

        for (int i = 0; i < modeCount; ++i) {
            // Java evaluates arguments left to right, so the fields are read in stream order: the
            // block flag, a 16-bit window type, a 16-bit transform type and an 8-bit mapping.
            modes[i] = new VorbisMode(bitReader.readBit(), bitReader.readBits(16), bitReader.readBits(16), bitReader.readBits(8));
        }

        return modes;
    }

    public static VorbisHeaderParser.IdentificationHeader readIdentificationHeader(ParsableByteArray headerData) throws ParserException {
        checkHeader(1, headerData, false);
        // Unsigned 32-bit reads come back as long, so version and sample rate keep values above
        // the int range. The bitrates are cast down to int.
        long version = headerData.readUnsignedInt();
        int channels = headerData.readUnsignedByte();
        long sampleRate = headerData.readUnsignedInt();
        int bitrateMax = (int) headerData.readUnsignedInt();
        int bitrateNominal = (int) headerData.readUnsignedInt();
        int bitrateMin = (int) headerData.readUnsignedInt();
        int blockSizes = headerData.readUnsignedByte();
        // The low and high nibbles are exponents of two. For example, byte 0xB8 gives 2^8 = 256
        // and 2^11 = 2048.
        int blockSize0 = (int) Math.pow(2.0D, (blockSizes & 15));
        int blockSize1 = (int) Math.pow(2.0D, (blockSizes & 240) >> 4);
        boolean framingFlag = (headerData.readUnsignedByte() & 1) > 0;
        // Keeps a copy of the packet bytes up to the limit, including the header already parsed.
        byte[] data = Arrays.copyOf(headerData.data, headerData.limit());
        VorbisHeaderParser.IdentificationHeader header = new VorbisHeaderParser.IdentificationHeader(version, channels, sampleRate, bitrateMax, bitrateNominal, bitrateMin, blockSize0, blockSize1, framingFlag, data);

        return header;
    }

    public static VorbisHeaderParser.CommentHeader readCommentHeader(ParsableByteArray headerData) throws ParserException {
        checkHeader(3, headerData, false);
        // The vendor string is prefixed by an unsigned 32-bit length, which is cast to int before
        // reading.
        String vendor = headerData.readString((int) headerData.readUnsignedInt());
        // length sums the 7 header bytes, the 4-byte vendor length, and the characters of each
        // string read.
        int length = 11 + vendor.length();
        long commentCount = headerData.readUnsignedInt();
        // Each comment needs at least its 4-byte length field. A count larger than remaining bytes
        // divided by 4 cannot fit, so it is rejected before the array is allocated.
        if (commentCount > (headerData.limit() - headerData.getPosition()) / 4) {
            throw new ParserException("comment count exceeds header length: " + commentCount);
        }
        String[] comments = new String[(int) commentCount];
        length += 4;

        for (int i = 0; i < commentCount; ++i) {
            int commentLength = (int) headerData.readUnsignedInt();
            length += 4;
            comments[i] = headerData.readString(commentLength);
            length += comments[i].length();
        }

        if ((headerData.readUnsignedByte() & 1) != 0) {
            // The extra 1 counts the framing byte just read.
            VorbisHeaderParser.CommentHeader header = new VorbisHeaderParser.CommentHeader(vendor, comments, length + 1);
            return header;
        } else {
            throw new ParserException("framing bit expected to be set");
        }
    }

    /**
     * Computed in floating point and rounded down. For example, value 81 with root 4 gives 3.
     */
    public static long integerRoot(long value, long root) {
        return (long) Math.floor(Math.pow((double) value, 1.0D / (double) root));
    }

    /**
     * Reads the type byte, then compares the next six bytes with the marker named in the exception
     * message, stopping at the first mismatch. In quiet mode a mismatch returns false instead of
     * throwing, and the bytes already read stay consumed.
     */
    public static boolean checkHeader(int headerType, ParsableByteArray headerData, boolean quiet) throws ParserException {
        if (headerData.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            } else {
                throw new ParserException("expected header type " + Integer.toHexString(headerType));
            }
        } else if (headerData.readUnsignedByte() == 118
                && headerData.readUnsignedByte() == 111
                && headerData.readUnsignedByte() == 114
                && headerData.readUnsignedByte() == 98
                && headerData.readUnsignedByte() == 105
                && headerData.readUnsignedByte() == 115) {
            return true;
        } else {
            if (quiet) {
                return false;
            }

            throw new ParserException("expected characters 'vorbis'");
        }
    }

    /**
     * Skips each residue configuration. Types 0 to 2 are accepted, followed by three 24-bit
     * fields, a 6-bit classification count and an 8-bit classbook.
     */
    public static void readResidues(VorbisBitReader bitReader) throws ParserException {
        int residueCount = bitReader.readBits(6) + 1;

        for (int i = 0; i < residueCount; ++i) {
            int residueType = bitReader.readBits(16);
            if (residueType > 2) {
                throw new ParserException("residueType greater than 2 is not decodable");
            }

            bitReader.skipBits(24);
            bitReader.skipBits(24);
            bitReader.skipBits(24);
            int classifications = bitReader.readBits(6) + 1;
            bitReader.skipBits(8);
            int[] cascade = new int[classifications];

            int j;
            for (j = 0; j < classifications; ++j) {
                int highBits;
                int lowBits = bitReader.readBits(3);
                if (bitReader.readBit()) {
                    highBits = bitReader.readBits(5);
                } else {
                    highBits = 0;
                }

                // Each cascade is 3 low bits plus 5 optional high bits. For example, low 5 and
                // high 2 give 2×8 + 5 = 21.
                cascade[j] = highBits * 8 + lowBits;
            }

            // One 8-bit book number follows for each set bit of a cascade. For example, 21 has
            // bits 0, 2 and 4 set, so 24 bits are skipped.
            for (j = 0; j < cascade.length; ++j) {
                for (int bit = 0; bit < 8; ++bit) {
                    if ((cascade[j] & 1 << bit) != 0) {
                        bitReader.skipBits(8);
                    }
                }
            }
        }

    }

    /**
     * Skips each mapping configuration. channels sets the width of coupling channel numbers and
     * the count of submap selectors.
     */
    public static void readMappings(int channels, VorbisBitReader bitReader) throws ParserException {
        int mappingCount = bitReader.readBits(6) + 1;

        for (int i = 0; i < mappingCount; ++i) {
            int mappingType = bitReader.readBits(16);
            if (mappingType != 0) {
                // A mapping type other than 0 is logged, and the loop moves on to the next mapping
                // without reading a body.
                Log.e("VorbisUtil", "mapping type other than 0 not supported: " + mappingType);
            } else {
                int submaps;
                if (bitReader.readBit()) {
                    submaps = bitReader.readBits(4) + 1;
                } else {
                    submaps = 1;
                }

                if (bitReader.readBit()) {
                    int couplingSteps = bitReader.readBits(8) + 1;

                    for (int j = 0; j < couplingSteps; ++j) {
                        // Each coupling step holds two channel numbers of ilog(channels - 1) bits
                        // each. For example, 2 channels give 1 bit each.
                        bitReader.skipBits(ilog(channels - 1));
                        bitReader.skipBits(ilog(channels - 1));
                    }
                }

                if (bitReader.readBits(2) != 0) {
                    throw new ParserException("to reserved bits must be zero after mapping coupling steps");
                }

                // A 4-bit submap selector per channel exists only when there are several submaps.
                if (submaps > 1) {
                    for (int j = 0; j < channels; ++j) {
                        bitReader.skipBits(4);
                    }
                }

                // Each submap holds three 8-bit fields, all skipped.
                for (int j = 0; j < submaps; ++j) {
                    bitReader.skipBits(8);
                    bitReader.skipBits(8);
                    bitReader.skipBits(8);
                }
            }
        }

    }

    /**
     * Returns the number of bits up to and including the highest set bit. For example, ilog(0) =
     * 0, ilog(5) = 3 and ilog(8) = 4; zero and negative inputs give 0 because the loop needs value
     * > 0.
     */
    public static int ilog(int value) {
        int bits;
        for (bits = 0; value > 0; value >>>= 1) {
            ++bits;
        }

        return bits;
    }

    /**
     * Vendor string, user comments, and the byte count computed while parsing them.
     */
    public static final class CommentHeader {
        public final String[] comments;
        public final int length;
        public final String vendor;

        public CommentHeader(String vendor, String[] comments, int length) {
            this.vendor = vendor;
            this.comments = comments;
            this.length = length;
        }
    }

    /**
     * Identification fields; block sizes are already expanded from exponents, and data holds the
     * packet copy.
     */
    public static final class IdentificationHeader {
        public final int bitrateMax;
        public final int bitrateMin;
        public final int bitrateNominal;
        public final int blockSize0;
        public final int blockSize1;
        public final byte[] data;
        public final int channels;
        public final boolean framingFlag;
        public final long sampleRate;
        public final long version;

        public IdentificationHeader(long version, int channels, long sampleRate, int bitrateMax, int bitrateNominal, int bitrateMin, int blockSize0, int blockSize1, boolean framingFlag, byte[] data) {
            this.version = version;
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.bitrateMax = bitrateMax;
            this.bitrateNominal = bitrateNominal;
            this.bitrateMin = bitrateMin;
            this.blockSize0 = blockSize0;
            this.blockSize1 = blockSize1;
            this.framingFlag = framingFlag;
            this.data = data;
        }
    }

    /**
     * One setup mode: block flag, window type, transform type and mapping number, in stream order.
     */
    public static final class VorbisMode {
        public final boolean blockFlag;
        public final int mapping;
        public final int transformType;
        public final int windowType;

        public VorbisMode(boolean blockFlag, int windowType, int transformType, int mapping) {
            this.blockFlag = blockFlag;
            this.windowType = windowType;
            this.transformType = transformType;
            this.mapping = mapping;
        }
    }

    /**
     * One parsed codebook; lengths holds a code length per entry, with 0 for absent sparse
     * entries.
     */
    public static final class Codebook {
        public final int dimensions;
        public final int entries;
        public final long[] lengths;
        public final int lookupType;
        /**
         * True when the lengths were read in the ordered run-length form.
         */
        public final boolean sequenceP;

        public Codebook(int dimensions, int entries, long[] lengths, int lookupType, boolean sequenceP) {
            this.dimensions = dimensions;
            this.entries = entries;
            this.lengths = lengths;
            this.lookupType = lookupType;
            this.sequenceP = sequenceP;
        }
    }
}
