/*
 * Base for sample readers: subclasses implement readSample. initialize must run before reading so
 * that input and output are set, and resetState clears the temporary state and the scratch reader.
 */
package unnamed;

import java.io.IOException;

public abstract class SampleReader2 {
    /**
     * Allocated once with a fixed 65025-byte array and reused; resetState resets it rather than
     * reallocating.
     */
    public final ByteReader scratch = new ByteReader(new byte[65025], 0);
    public MediaOutput output;
    public final TempState tempState = new TempState();
    public OutputSink input;

    public abstract int readSample(MediaInput mediaInput, SeekableBuffer seekableBuffer) throws IOException, InterruptedException;

    public void resetState() {
        this.tempState.reset();
        this.scratch.reset();
    }

    public void initialize(OutputSink track, MediaOutput mediaOutput) {
        this.input = track;
        this.output = mediaOutput;
    }
}
