/*
 * Wraps a SourceStream so that each read and close runs between timeout.enter and timeout.exit;
 * timeout() returns that same object.
 */
package unnamed;

import java.io.IOException;

public class TimeoutSource implements SourceStream {
    public final TimeoutBase timeout;
    public final SourceStream source;

    public TimeoutSource(TimeoutBase timeout, SourceStream source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public long read(ReadBuffer buffer, long byteCount) throws IOException {
        this.timeout.enter();
        long read;
        // An IOException is passed to exit(e), and the exception it returns is thrown. That throw,
        // like any other throwable, then reaches the outer catch, which calls exit(false) and
        // rethrows. exit(true) is called only on success.
        try {
            try {
                read = this.source.read(buffer, byteCount);
            } catch (IOException e) {
                throw this.timeout.exit(e);
            }
        } catch (Throwable e) {
            this.timeout.exit(false);
            throw e;
        }
        this.timeout.exit(true);
        return read;
    }

    @Override
    public void close() throws IOException {
        // Same enter and exit order as read.
        this.timeout.enter();
        try {
            try {
                this.source.close();
            } catch (IOException e) {
                throw this.timeout.exit(e);
            }
        } catch (Throwable e) {
            this.timeout.exit(false);
            throw e;
        }
        this.timeout.exit(true);
    }

    @Override
    public StreamTimeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + String.valueOf(source) + ")";
    }
}
