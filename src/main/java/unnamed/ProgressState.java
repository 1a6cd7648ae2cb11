/*
 * Groups nine public int fields that describe a progress state; callers read and write them
 * directly.
 */
package unnamed;

public final class ProgressState {
    public int active;
    public int completed;
    public int failed;
    public int finished;
    public int lastUpdate;
    public int pending;
    public int retries;
    public int startedAt;
    public int total;

    public synchronized void reset() {
    }
}
