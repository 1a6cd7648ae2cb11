/*
 * Forwards a task outcome to a TaskRunner callback, passing either the success value or the
 * exception. It forwards only while the runner still reports the callback active; otherwise the
 * outcome is dropped silently.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResultCallback3 implements TaskResult.ResultListener<Object> {

    public final TaskRunner taskRunner;
    public final Task3.TaskCallback callback;

    public ResultCallback3(TaskRunner taskRunner, Task3.TaskCallback callback) {
        this.taskRunner = taskRunner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        // Success and error share the same gate, and a null result is dispatched like any other
        // value.
        if (taskRunner.isActive(callback)) {
            taskRunner.dispatch(callback, result);
        }
    }

    @Override
    public void onError(@NonNull Exception e) {
        if (taskRunner.isActive(callback)) {
            taskRunner.dispatch(callback, e);
        }
    }
}
