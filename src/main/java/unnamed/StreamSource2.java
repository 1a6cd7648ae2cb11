/*
 * Adapts an InputStream into a SourceStream that reads straight into a Buffer's tail segment,
 * checking the shared Timeout before each read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource2 implements SourceStream {
    public final Timeout timeout;
    public final InputStream stream;

    public StreamSource2(Timeout timeout, InputStream stream) {
        this.timeout = timeout;
        this.stream = stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (byteCount == 0L) {
            return 0L;
        } else {
            try {
                timeout.throwIfReached();
                Segment tail = sink.writableSegment(1);
                // Caps the copy at the tail's free space: with byteCount 10000 and limit 8000, at
                // most 192 bytes are read, so one call may return fewer bytes than requested.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = stream.read(tail.data, tail.limit, maxToCopy);
                // End of stream returns -1 before the segment limit or buffer size change.
                if (bytesRead == -1) return -1L;
                tail.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // A getsockname AssertionError is rethrown as IOException; any other
                // AssertionError propagates unchanged.
                if (SocketUtil.isAndroidGetsocknameError(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "source(" + stream + ")";
    }
}
