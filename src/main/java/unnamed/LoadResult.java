/*
 * Reports a load outcome as a status plus a delay: success carries the given delay, while fatal
 * and retry results use -1.
 */
package unnamed;

public abstract class LoadResult {
    public enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR }

    public static LoadResult success(long delayMs) {
        return new LoadResultImpl(Status.OK, delayMs);
    }

    public static LoadResult fatalError() {
        return new LoadResultImpl(Status.FATAL_ERROR, -1);
    }

    public static LoadResult retry() {
        return new LoadResultImpl(Status.TRANSIENT_ERROR, -1);
    }

    public abstract Status getStatus();

    public abstract long getRetryDelay();
}
