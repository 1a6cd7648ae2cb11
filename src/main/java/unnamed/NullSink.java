package unnamed;

import okio.Timeout;

import java.io.IOException;

public final class NullSink implements ByteSink {

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void write(ReadBuffer readBuffer, long byteCount) throws IOException {
        // Discards written bytes by skipping them in the buffer; flush and close do nothing.
        readBuffer.skip(byteCount);
    }

    @Override
    public void flush() throws IOException {
    }

    @Override
    public void close() throws IOException {
    }
}
