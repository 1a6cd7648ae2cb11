/*
 * Captures five arguments and, when executed, passes them unchanged to a static ServiceC helper
 * and returns its result, giving SyncGuard a deferred form of that call. Nothing runs at
 * construction; the helper is called only from execute.
 */
package unnamed;

public final class LogAndUpdateStateCallable implements SyncGuard.Task2 {
    public final ServiceC options;
    public final LoadResult task;
    public final Iterable songInfoList;
    public final TransportContext response;
    public final int step;

    public LogAndUpdateStateCallable(
            ServiceC options,
            LoadResult task,
            Iterable songInfoList,
            TransportContext response,
            int step) {
        this.options = options;
        this.task = task;
        this.songInfoList = songInfoList;
        this.response = response;
        this.step = step;
    }

    /**
     * Returns a new instance on each call, typed as the SyncGuard task interface rather than this
     * class.
     */
    public static SyncGuard.Task2 create(
            ServiceC options,
            LoadResult task,
            Iterable songInfoList,
            TransportContext response,
            int step) {
        return new LogAndUpdateStateCallable(options, task, songInfoList, response, step);
    }

    @Override
    public Object execute() {
        // The arguments go out in the same order the constructor took them, so each execute uses
        // the values fixed at creation.
        return ServiceC._lambda$logAndUpdateState$3(
                this.options, this.task, this.songInfoList, this.response,       this.step);
    }
}
