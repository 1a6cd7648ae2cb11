package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureHelper2 {

    /**
     * Adds two longs and caps the result at Long.MAX_VALUE.
     * @param a the first value
     * @param b the second value
     * @return the result or Long.MAX_VALUE if overflow happened
     */
    public static long addCapped(long a, long b) {
        // Assumes non-negative inputs: overflow then wraps negative, e.g. Long.MAX_VALUE + 1, and
        // is capped.
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    /**
     * Atomically adds the positive value n to the requested value in the AtomicLong and
     * caps the result at Long.MAX_VALUE and returns the previous value.
     * @param requested the atomic long keeping track of requests
     * @param n the delta request, positive required
     * @return the requested value before the request
     */
    public static long addRequested(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Long.MAX_VALUE means unbounded and never changes once reached.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCapped(r, n);
            // Retries when another thread changed the value between get and set.
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Concurrent subtraction bound to 0, mostly used to decrement a request tracker by
     * the amount produced by the operator.
     * <p>
     * A producer overrun is reported to the error handler and the value is set to zero.
     * @param requested the atomic long keeping track of requests
     * @param n delta to subtract
     * @return value after subtraction or zero, or Long.MAX_VALUE if the requests are unbounded
     */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Unbounded requests are never decremented.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            // For example r = 3, n = 5 gives -2, which is reported and stored as 0.
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }

}
