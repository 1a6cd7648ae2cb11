/*
 * okio Timeout whose timeout and deadlineNanoTime setters return this without recording anything,
 * and whose throwIfReached has an empty body and so never throws.
 */
package unnamed;

import okio.Timeout;


import java.io.IOException;
import java.util.concurrent.TimeUnit;

// A timeout that never expires.
public final class NoOpTimeout extends Timeout {
    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public void throwIfReached() throws IOException {
    }
}
