/*
 * Holds one long that is set at construction and returned by getNextRequestWaitMillis; the
 * package-private constructor keeps creation inside this package.
 */
package unnamed;

/**
 * The value class behind RequestWaitResponse (what AutoValue made for it): the wait the server
 * asked for.
 */
final class RequestWaitResponseImpl extends RequestWaitResponse {
    private final long nextRequestWaitMillis;

    RequestWaitResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }
}
