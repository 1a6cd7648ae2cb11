/*
 * Turns registration state updates into the outcome of a TaskCompletionSource. A registered state
 * whose token the validator does not report as expired completes the task with a ResponseResult
 * carrying the token and its expiration and creation times. A registration error, a state needing
 * generation, or an unregistered state fails the task with the supplied exception. Each method
 * returns true only when it has settled the task; false leaves the state for a later update.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a task once we have a valid auth token
 */
public class TaskCompletionListener implements RetryDecider {

    public final TokenValidator requestFilter;
    public final TaskCompletionSource<ResponseResult> taskSource;

    public TaskCompletionListener(TokenValidator requestFilter,
                                  TaskCompletionSource<ResponseResult> taskSource) {
        this.requestFilter = requestFilter;
        this.taskSource = taskSource;
    }

    @Override
    public boolean shouldRetry(PushRegistrationState requestState) {
        if (requestState.isRegistered() && !requestFilter.isExpired(requestState)) {
            ResponseResult.Builder builder = ResponseResult.builder();
            builder.setAuthToken(requestState.getAuthToken());
            builder.setExpirationTime(requestState.getExpirationTime());
            builder.setCreationTime(requestState.getCreationTime());
            // A TaskCompletionSource can be completed once, so a second setResult or setException
            // on the same source throws IllegalStateException.
            taskSource.setResult(builder.build());
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldRetryOnError(PushRegistrationState requestState, Exception e) {
        if (requestState.hasRegisterError() || requestState.needsGeneration()
                || requestState.isUnregistered()) {
            // Return exception to the task if a registration error or unregister request has
            // occurred
            taskSource.setException(e);
            return true;
        }
        return false;
    }

}
