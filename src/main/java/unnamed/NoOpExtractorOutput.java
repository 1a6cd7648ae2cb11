/*
 * Extractor output that discards everything it receives. Seek maps and sample metadata are
 * ignored, and sample data is skipped in the input or buffer rather than stored.
 */
package unnamed;

import java.io.IOException;

public class NoOpExtractorOutput implements ExtractorOutput {
    @Override
    public void onSeekMap(ChunkFormat seekMap) {
    }

    @Override
    public int skipInput(ExtractorInput input, int bytes, boolean allowEndOfInput) throws IOException, InterruptedException {
        // allowEndOfInput is unused; the returned count is whatever input.skip reports.
        return input.skip(bytes);
    }

    @Override
    public void skipBuffer(ParsableByteArray buffer, int bytes) {
        buffer.skipBytes(bytes);
    }

    @Override
    public void onSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionData) {
    }
}
