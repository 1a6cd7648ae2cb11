/*
 * Wraps a source to count bytes as they are read. It reports progress to the CacheStore's listener
 * on the main thread.
 */
package unnamed;

import okio.ForwardingSource;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ProgressSource extends ForwardingSource {
    public final CacheStore cacheStore;
    public long lastReportedBytes;
    public long totalBytesRead;

    public ProgressSource(CacheStore cacheStore, SourceStream sourceStream) {
        super(sourceStream);
        this.cacheStore = cacheStore;
    }

    @Override
    public long read(@NonNull ReadBuffer readBuffer, long j) throws IOException {
        long read = super.read(readBuffer, j);
        // A read of -1 at end of stream adds nothing to the running total.
        this.totalBytesRead += read == -1 ? 0L : read;
        // A post happens only when a listener is set and the total has changed, so repeated
        // end-of-stream reads post nothing.
        if (CacheStore.getListener(this.cacheStore) != null && this.lastReportedBytes != this.totalBytesRead) {
            this.lastReportedBytes = this.totalBytesRead;
            // The runnable receives this source, so it can read the current counters when it runs
            // on the main thread.
            CacheStore.mainThreadHandler.post(new ProgressRunnable(this));
        }
        return read;
    }
}
