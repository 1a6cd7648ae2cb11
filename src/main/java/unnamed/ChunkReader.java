/*
 * Reads the chunk at an index of a ChunkBuffer and hands it to a listener, with either an int
 * offset or an int array.
 */
package unnamed;

import java.io.IOException;

public interface ChunkReader {
    public static interface ChunkListener {
        void onChunk(ChunkBuffer buffer, int count, int index, int offset);

        void onChunk(ChunkBuffer buffer, int count, int index, int[] value);
    }

    void readChunk(ChunkBuffer buffer, int index, ChunkListener listener) throws IOException;
}
