/*
 * Decides whether to retry from a push registration state, or from that state plus the exception
 * that occurred.
 */
package unnamed;

public interface RetryDecider {
    boolean shouldRetry(PushRegistrationState pushRegistrationState);

    boolean shouldRetryOnError(PushRegistrationState pushRegistrationState, Exception exc);
}
