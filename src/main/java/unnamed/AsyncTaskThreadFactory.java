/*
 * Creates threads named with a running counter, so the first thread is "AsyncTask #1", the next
 * "AsyncTask #2", and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncTaskThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 so numbering is one-based, and is atomic so concurrent calls never share a
     * number.
     */
    public final AtomicInteger mCount = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        Intrinsics.checkNotNullParameter(r, "r");
        return new Thread(r, "AsyncTask #" + this.mCount.getAndIncrement());
    }
}
