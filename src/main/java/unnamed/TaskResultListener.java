/*
 * Bridges push registration state checks into a TaskCompletionSource: once the state is
 * unregistered, registered or errored, the registration id becomes the task result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultListener implements RetryDecider {
    public final TaskCompletionSource<String> completion;

    public TaskResultListener(TaskCompletionSource<String> completionSource) {
        completion = completionSource;
    }

    @Override
    public boolean shouldRetry(PushRegistrationState state) {
        if (state.isUnregistered() || state.isRegistered() || state.hasRegisterError()) {
            completion.setResult(state.getRegistrationId());
            // True once the result is set; any other state returns false and leaves the task
            // unfinished.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldRetryOnError(PushRegistrationState state, Exception e) {
        return false;
    }
}
