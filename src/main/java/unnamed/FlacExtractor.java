/*
 * Reads one block per call into the shared scratch buffer. The first block becomes the stream info
 * and the output format. Blocks starting with -1 are written out as samples, and the first of them
 * publishes the seek map once. A block whose low seven bits of its first byte equal 3 is parsed as
 * the seek table if none is held yet.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlacExtractor extends SampleReader2 {
    public boolean seekTableSent;
    public SeekTable seekTable;
    public StreamInfo streamInfo;

    /**
     * The && short-circuits, so the unsigned int is read only when the first byte equals 127.
     */
    public static boolean isFlacMarker(ParsableByteArray data) {
        return data.readUnsignedByte() == 127 && data.readUnsignedInt() == 1179402563;
    }

    @Override
    public int readSample(ExtractorInput input, SeekableBuffer seekableBuffer) throws IOException, InterruptedException {
        long position = input.getPosition();
        // A failed block read returns -1 and leaves all parsing state unchanged.
        if (!ExtractorHelper.readBuffer(input, this.scratch)) {
            return -1;
        }
        ParsableByteArray parsableByteArray = this.scratch;
        byte[] data = parsableByteArray.data;
        StreamInfo streamInfo = this.streamInfo;
        if (streamInfo == null) {
            this.streamInfo = new StreamInfo(data, 17);
            // The copy starts at data byte 9, so copyOfRange[4] overwritten below is data byte 13.
            byte[] copyOfRange = Arrays.copyOfRange(data, 9, this.scratch.limit());
            copyOfRange[4] = -128;
            List<byte[]> initializationData = Collections.singletonList(copyOfRange);
            int i = this.streamInfo.getMaxFrameSize();
            long j = this.streamInfo.getDurationUs();
            StreamInfo streamInfo2 = this.streamInfo;
            output.format(ChunkFormat.createAudioFormat(null, "audio/x-flac", i, -1, j, streamInfo2.channels, streamInfo2.sampleRate, initializationData, null));
        } else if (data[0] == -1) {
            // The seek map is sent once, before the first sample; a seek table parsed after that
            // is never turned into a map.
            if (!this.seekTableSent) {
                SeekTable seekTable = this.seekTable;
                if (seekTable != null) {
                    ExtractorOutputs.setSeekMap(seekTable.createSeekMap(position, streamInfo.sampleRate));
                    // Clearing the field drops the table once its map has been built.
                    this.seekTable = null;
                } else {
                    ExtractorOutputs.setSeekMap(SeekableSource.UNSEEKABLE);
                }
                this.seekTableSent = true;
            }
            ExtractorOutput extractorOutput = this.output;
            ParsableByteArray parsableByteArray2 = this.scratch;
            extractorOutput.sampleData(parsableByteArray2, parsableByteArray2.limit());
            // Rewinds scratch to 0 so FrameTimeUtil reads from the start of the frame just
            // written.
            this.scratch.setPosition(0);
            long timeUs = FrameTimeUtil.getTimeUs(this.streamInfo, this.scratch);
            this.output.sampleMetadata(timeUs, 1, this.scratch.limit(), 0, null);
        } else if ((data[0] & 127) == 3 && this.seekTable == null) {
            this.seekTable = SeekTable.parse(parsableByteArray);
        }
        // Every path that returns 0 resets scratch before the next call.
        this.scratch.reset();
        return 0;
    }
}
