/*
 * Runnable that passes its owning SessionCredentials and task to TaskDispatcher.dispatch, so the
 * dispatch can be posted for later execution.
 */
package unnamed;

/**
 * 任务持有类
 */
public final class TaskRunnable implements Runnable {

    public final SessionCredentials owner;

    public final Task task;

    public TaskRunnable(SessionCredentials owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        TaskDispatcher.dispatch(owner, task);
    }
}
