/*
 * Seek map for a variable-bitrate MP3 stream, read from a header frame that gives a frame count
 * and, when flagged, a data size and a 99-entry table of contents. create parses that frame;
 * getPosition turns a time into a byte offset and getTimeUs turns an offset back into a time, both
 * interpolating linearly between table entries. Each entry is a position on a 0-256 scale of
 * dataSize. Without the table, getPosition returns the data start and getTimeUs returns 0.
 */
package unnamed;

public final class VbrSeekMap implements Mp3Extractor.Seeker {
    public final long dataStartPosition;
    public final int frameSize;
    public final long dataEndPosition;
    public final long[] tableOfContents;
    public final long durationUs;
    public final long dataSize;

    // Reads the frame count and, when present, the data size and 99-entry table of contents
    public static VbrSeekMap create(MpegAudioHeader header, ParsableByteArray parsableByteArray, long position, long dataEndPosition) {
        int samplesPerFrame = header.samplesPerFrame;
        int sampleRate = header.sampleRate;
        // Data starts right after the frame holding this header, so that frame's size is added to
        // its position.
        long startPosition = position + ((long) header.frameSize);
        int readInt = parsableByteArray.readInt();
        // Bit 0 of the flags word must be set for a frame count to follow; otherwise null is
        // returned.
        if ((readInt & 1) == 1) {
            // Keeps bits 1 and 2; the data size and table are read only when both are set, giving
            // 6.
            int flags = readInt & 6;
            int frameCount = parsableByteArray.readUnsignedIntToInt();
            if (frameCount != 0) {
                // Duration is frames times samplesPerFrame times 1,000,000 over sampleRate; 1000
                // frames of 1152 samples at 44100 Hz gives 26,122,448 us.
                long durationUs = Util.scaleLargeTimestamp((long) frameCount, ((long) samplesPerFrame) * 1000000L, (long) sampleRate);
                if (flags != 6) {
                    return new VbrSeekMap(startPosition, durationUs, dataEndPosition);
                }
                long dataSize = parsableByteArray.readUnsignedIntToInt();
                parsableByteArray.skipBytes(1);
                long[] tableOfContents = new long[99];
                for (int i = 0; i < 99; i++) {
                    // Each entry is an unsigned byte, 0-255, read in order.
                    tableOfContents[i] = (long) parsableByteArray.readUnsignedByte();
                }
                return new VbrSeekMap(startPosition, durationUs, dataEndPosition, tableOfContents, dataSize, header.frameSize);
            }
        }
        return null;
    }

    /**
     * Non-seekable form with no table and zero data size and frame size.
     */
    public VbrSeekMap(long dataStartPosition, long durationUs, long dataEndPosition) {
        this(dataStartPosition, durationUs, dataEndPosition, null, 0L, 0);
    }

    public VbrSeekMap(long dataStartPosition, long durationUs, long dataEndPosition, long[] tableOfContents, long dataSize, int frameSize) {
        this.dataStartPosition = dataStartPosition;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        this.frameSize = frameSize;
    }

    @Override
    public boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public long getPosition(long timeUs) {
        if (!isSeekable()) {
            return this.dataStartPosition;
        }
        float percent = timeUs * 100.0f / this.durationUs;
        float scaledPosition = 256.0f;
        float previousValue = 0.0f;
        if (percent <= 0.0f) {
            scaledPosition = 0.0f;
        } else if (!(percent >= 100.0f)) {
            // Interpolates from entry i-1 (0 when i is 0) to entry i (256 past entry 98); percent
            // 50.5 with entries 49 and 50 at 120 and 124 gives 122.
            int i = (int) percent;
            if (i != 0) {
                previousValue = this.tableOfContents[i - 1];
            }
            if (i < 99) {
                scaledPosition = this.tableOfContents[i];
            }
            scaledPosition = (scaledPosition - previousValue) * (percent - i) + previousValue;
        }
        // 0.00390625 is 1/256, turning the scale into bytes: 122/256 of 1,000,000 bytes rounds to
        // 476,563.
        long round = Math.round(0.00390625d * ((double) scaledPosition) * ((double) this.dataSize));
        long startPosition = this.dataStartPosition;
        // Capped one byte before the data end; if that is unknown (-1), the end is taken as
        // dataStartPosition minus frameSize plus dataSize.
        return Math.min(round + startPosition, (this.dataEndPosition != -1 ? this.dataEndPosition : startPosition - ((long) this.frameSize) + this.dataSize) - 1);
    }

    public final long getTimeUsForTableIndex(int i) {
        return (this.durationUs * ((long) i)) / 100;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        if (!isSeekable() || position < this.dataStartPosition) {
            return 0;
        }
        long previousScaledPosition;
        // Puts the offset on the 0-256 table scale; 476,563 bytes into 1,000,000 gives about
        // 122.0.
        double d = (((double) (position - this.dataStartPosition)) * 256.0d) / ((double) this.dataSize);
        // Plus one selects the percent slot; for 122 with entries 49 and 50 at 120 and 124, the
        // floor is 49, so slot 50 spans 50% to 51%.
        int binarySearchFloor = Util.binarySearchFloor(this.tableOfContents, (long) d, true, false) + 1;
        long timeUs = getTimeUsForTableIndex(binarySearchFloor);
        if (binarySearchFloor == 0) {
            previousScaledPosition = 0;
        } else {
            previousScaledPosition = this.tableOfContents[binarySearchFloor - 1];
        }
        long nextScaledPosition = binarySearchFloor == 99 ? 256 : this.tableOfContents[binarySearchFloor];
        long nextTimeUs = getTimeUsForTableIndex(binarySearchFloor + 1);
        // Equal bounds would divide by zero, so the slot's start time is returned.
        if (nextScaledPosition == previousScaledPosition) {
            return timeUs;
        }
        // For a 60 s stream, 30,000,000 plus 600,000 times (122-120)/(124-120) gives 30,300,000
        // us, matching getPosition's 50.5%.
        return ((long) ((((double) (nextTimeUs - timeUs)) * (d - previousScaledPosition)) / (((double) (nextScaledPosition - previousScaledPosition))))) + timeUs;
    }
}
