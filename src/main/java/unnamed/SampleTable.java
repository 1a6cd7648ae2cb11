/*
 * Table of samples kept in parallel arrays (index, size, offset and two flag sets per sample) plus
 * a separate byte buffer. ensureSampleCapacity and ensureDataCapacity must run before the arrays
 * or buffer are filled. One of the two read methods then fills the buffer and clears dataPending.
 * reset clears the counters for reuse but keeps the allocated arrays and buffer.
 */
package unnamed;

import java.io.IOException;

public final class SampleTable {
    public long dataOffset;
    public int dataSize;
    public boolean dataRequested;
    public boolean dataPending;
    public IlllIlIIllll buffer;
    public int length;
    public int[] sampleIndices;
    public int[] sampleSizes;
    public long[] sampleOffsets;
    public boolean[] keyframeFlags;
    public boolean[] syncFlags;
    public long timestampBase;
    public long timeOffset;
    public EncodedChunk encryption;
    public BufferInfoHolder header;

    public long getSampleEnd(int index) {
        // End position is offset plus size, so offset 1000 and size 200 give 1200.
        return this.sampleOffsets[index] + this.sampleSizes[index];
    }

    public void ensureSampleCapacity(int size) {
        this.length = size;
        // length records the requested count even when the existing arrays are larger.
        if (this.sampleIndices == null || this.sampleIndices.length < this.length) {
            // Leave 25% spare capacity.
            int newSize = size * 125 / 100;
            this.sampleIndices = new int[newSize];
            this.sampleSizes = new int[newSize];
            this.sampleOffsets = new long[newSize];
            this.keyframeFlags = new boolean[newSize];
            this.syncFlags = new boolean[newSize];
        }
    }

    public void ensureDataCapacity(int size) {
        // An existing buffer is kept when its limit already covers the requested size.
        if (this.buffer == null || this.buffer.limit() < size) {
            this.buffer = new IlllIlIIllll(size);
        }
        this.dataSize = size;
        this.dataRequested = true;
        this.dataPending = true;
    }

    public void readData(lllIIIllIIII input) throws IOException, InterruptedException {
        // Reads exactly dataSize bytes into the start of the buffer, then rewinds it for reading.
        input.readFully(this.buffer.data, 0, this.dataSize);
        this.buffer.setPosition(0);
        this.dataPending = false;
    }

    public void readFromBuffer(IlllIlIIllll data) {
        data.readBytes(this.buffer.data, 0, this.dataSize);
        this.buffer.setPosition(0);
        this.dataPending = false;
    }

    public void reset() {
        this.length = 0;
        this.timestampBase = 0;
        this.dataRequested = false;
        this.dataPending = false;
        this.encryption = null;
    }
}
