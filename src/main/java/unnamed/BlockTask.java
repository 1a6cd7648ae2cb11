/*
 * Wraps a Runnable as a queued task whose run executes the block and then notifies the task
 * context through onRefresh. The number and the context are handed to the parent constructor
 * before the null checks run.
 */
package unnamed;

public final class BlockTask extends QueuedTask {
    public final Runnable block;

    public BlockTask(final Runnable block, final long n, final SchedulerContext taskContext) {
        super(n, taskContext);
        NullChecks.checkParameterIsNotNull(block, "block");
        NullChecks.checkParameterIsNotNull(taskContext, "taskContext");
        this.block = block;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        }
        finally {
            // In finally, so the context is refreshed even when the block throws, and the
            // exception still propagates.
            this.taskContext.onRefresh();
        }
    }

    @Override
    public String toString() {
        // Builds the form Task[name@hash, delay, context].
        final StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(TaskUtils.identityName(this.block));
        sb.append('@');
        sb.append(TaskUtils.identityHash(this.block));
        sb.append(", ");
        sb.append(this.delayMillis);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
