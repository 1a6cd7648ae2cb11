/*
 * Receives a track's format, then sample bytes read from an extractor input or copied from a byte
 * array, then each sample's metadata.
 */
package unnamed;

import java.io.IOException;

public interface SampleOutput {
    void format(ChunkFormat chunkFormat);

    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void sampleData(ParsableByteArray data, int length);

    void sampleMetadata(long timestamp, int flags, int size, int offset, byte[] extra);
}
