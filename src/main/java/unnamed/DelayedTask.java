/*
 * Runnable base holding a millisecond delay and a non-null task context, which default to 0 and
 * DefaultTaskContext.INSTANCE. getMode asks that context on every call, so reassigning the public
 * field changes the mode.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public TaskContext taskContext;

    public DelayedTask(final long delayMillis, final TaskContext taskContext) {
        super();
        Intrinsics.checkNotNullParameter(taskContext, "taskContext");
        this.delayMillis = delayMillis;
        this.taskContext = taskContext;
    }

    public final ExecutionMode getMode() {
        return taskContext.getExecutionMode();
    }

    public DelayedTask() {
        this(0L, DefaultTaskContext.INSTANCE);
    }

}
