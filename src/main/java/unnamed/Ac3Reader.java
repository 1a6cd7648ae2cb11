/*
 * Splits an AC-3 or E-AC-3 byte stream into frames with a three-state loop in onData.
 * skipToSyncWord scans for the sync bytes 0x0B 0x77, readHeaderBytes fills an 8-byte header, and
 * parseHeader derives the frame size and duration before the rest of the frame is copied to the
 * output. state, bytesRead and foundSync persist between onData calls, so a frame or sync word may
 * span buffers. onStart resets that progress.
 */
package unnamed;

/**
 * Extracts individual samples from an AC-3 bistream.
 */
public final class Ac3Reader extends AbstractSink {

    // States.
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    // Header size.
    private static final int HEADER_SIZE = 8;

    public final boolean isEac3;
    public final BitReader headerBits;
    public final ParsableByteArray headerBuffer;

    public int state;
    /**
     * Counts bytes of the current frame, header included, across onData calls.
     */
    public int bytesRead;
    /**
     * True when the last byte consumed was 0x0B, so a sync word split across two onData calls is
     * still matched.
     */
    public boolean foundSync;

    // Used when reading the samples.
    public ChunkFormat mediaFormat;
    public long sampleDurationUs;
    public long sampleTimeUs;
    public int sampleSize;

    /**
     * @param output A track output for the reader to pass samples to.
     * @param isEac3 True if the reader is to expect enhanced AC-3 samples. False if it is to expect
     *               (non-enhanced) AC-3 samples.
     */
    public Ac3Reader(ExtractorOutput output, boolean isEac3) {
        super(output);
        this.isEac3 = isEac3;
        headerBits = new BitReader(new byte[HEADER_SIZE]);
        // Wraps the same array as headerBits, so bytes copied into headerBuffer.data are exactly
        // what parseHeader reads through headerBits.
        headerBuffer = new ParsableByteArray(headerBits.data);
        state = STATE_FINDING_SYNC;
    }

    @Override
    public void onStart() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        foundSync = false;
    }

    @Override
    public void onData(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (skipToSyncWord(data)) {
                        state = STATE_READING_HEADER;
                        // skipToSyncWord has already consumed the sync bytes, so they are written
                        // back and the buffer holds the full 8-byte header.
                        headerBuffer.data[0] = 0x0B;
                        headerBuffer.data[1] = 0x77;
                        bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (readHeaderBytes(data, headerBuffer.data, HEADER_SIZE)) {
                        parseHeader();
                        // Rewinds so the header itself goes to the output as the first 8 bytes of
                        // the frame.
                        headerBuffer.setPosition(0);
                        output.sampleData(headerBuffer, HEADER_SIZE);
                        state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // bytesRead is 8 on entry, so sampleSize counts the whole frame: for a
                    // 768-byte frame, 760 more bytes are copied.
                    int bytesToRead = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                    output.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead == sampleSize) {
                        output.sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
                        sampleTimeUs += sampleDurationUs;
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }

    public final boolean skipToSyncWord(ParsableByteArray buffer) {
        while (buffer.bytesLeft() > 0) {
            if (!foundSync) {
                foundSync = buffer.readUnsignedByte() == 0x0B;
            } else {
                int secondByte = buffer.readUnsignedByte();
                if (secondByte == 0x77) {
                    foundSync = false;
                    return true;
                }
                // A 0x0B in place of 0x77 keeps the match open, so 0x0B 0x0B 0x77 is still found.
                foundSync = secondByte == 0x0B;
            }
        }
        return false;
    }

    public final boolean readHeaderBytes(ParsableByteArray data, byte[] target, int targetLength) {
        int bytesToRead = Math.min(data.bytesLeft(), targetLength - bytesRead);
        data.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    public final void parseHeader() {
        // The MediaFormat only needs to be created once.
        if (mediaFormat == null) {
            mediaFormat = isEac3 ? Ac3Headers.parseEac3Format(headerBits, null,
                    -1L, null) : Ac3Headers.parseAc3Format(headerBits, null,
                    -1L, null);
            output.format(mediaFormat);
        }
        sampleSize = isEac3 ? Ac3Headers.parseEac3FrameSize(headerBits.data)
                : Ac3Headers.parseAc3FrameSize(headerBits.data);
        int audioSampleCount = isEac3 ? Ac3Headers.parseEac3SampleCount(headerBits.data)
                : Ac3Headers.getAc3SampleCount();
        // Multiplying by 1000000L before dividing keeps precision: 1536 audio samples at 48000 Hz
        // give 32000 microseconds.
        sampleDurationUs = (int) (1000000L * audioSampleCount / mediaFormat.sampleRate);
    }

    @Override
    public void onProgress(long bytesWrittenPastPosition, boolean isKeyframe) {
        // Replaces the running timestamp, so the next completed frame is stamped with this value.
        this.sampleTimeUs = bytesWrittenPastPosition;
    }

    @Override
    public void onFinish() {
    }

}
