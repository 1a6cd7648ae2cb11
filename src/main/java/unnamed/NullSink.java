/*
 * Okio sink that discards everything written to it; flush and close do nothing and no timeout
 * applies.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;


import java.io.IOException;

public final class NullSink implements Sink {

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void write(Buffer readBuffer, long byteCount) throws IOException {
        // Skipping consumes the bytes, so the caller's buffer shrinks as if they had been written.
        readBuffer.skip(byteCount);
    }

    @Override
    public void flush() throws IOException {
    }

    @Override
    public void close() throws IOException {
    }
}
