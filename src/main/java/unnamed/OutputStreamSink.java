/*
 * Sink that drains bytes from a segmented buffer into an OutputStream, checking its timeout before
 * each segment write and returning fully read segments to the recycler.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements DataSink {
    public final IoTimeout timeout;
    public final OutputStream stream;

    public OutputStreamSink(IoTimeout timeout, OutputStream outputStream) {
        this.timeout = timeout;
        this.stream = outputStream;
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.stream + ")";
    }

    @Override // unnamed.DataSink
    public void write(ReadBuffer source, long byteCount) throws IOException {
        // byteCount is checked against the buffer's size before anything is written.
        ArrayChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            this.timeout.throwIfReached();
            BufferSegment segment = source.head;
            // Writes at most the readable bytes of the head segment: byteCount 10000 with 8192
            // readable bytes in the head writes 8192, then loops to write the other 1808 from the
            // next segment.
            int min = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.stream.write(segment.data, segment.pos, min);
            int pos = segment.pos + min;
            segment.pos = pos;
            long written = min;
            byteCount -= written;
            source.size -= written;
            // An emptied segment is unlinked and recycled; a partly read one stays at the head so
            // the next write resumes at its pos.
            if (pos == segment.limit) {
                source.head = segment.pop();
                SegmentRecycler.recycle(segment);
            }
        }
    }
}
