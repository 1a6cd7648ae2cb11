/*
 * A job wrapper whose shouldRetry checks that its cause is non-null and then never asks for a
 * retry.
 */
package unnamed;

public final class DefaultThrowableHandler extends CompletableJobImpl {
    public DefaultThrowableHandler(Job job) {
        super(job);
    }

    @Override
    public boolean shouldRetry(Throwable cause) {
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        return false;
    }


}
