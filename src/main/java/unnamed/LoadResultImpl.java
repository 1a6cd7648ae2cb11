/*
 * An immutable holder of a status and a retry delay, which its two getters return unchanged.
 */
package unnamed;

/**
 * The value class behind LoadResult (what AutoValue made for it): a status and the retry delay.
 */
final class LoadResultImpl extends LoadResult {
    private final Status status;
    private final long retryDelay;

    LoadResultImpl(Status status, long retryDelay) {
        // A null status is rejected here, so getStatus never returns null. The delay accepts any
        // long, negative values included.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.retryDelay = retryDelay;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public long getRetryDelay() {
        return retryDelay;
    }
}
