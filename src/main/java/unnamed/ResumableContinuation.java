/*
 * A Continuation with extra operations: complete with a result, resume on a given dispatcher, try
 * a normal or exceptional resume, and register a cancellation handler. DefaultImpls provides the
 * Kotlin default-argument bridge for tryResume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public interface ResumableContinuation<T> extends Continuation<T> {
    void completeWith(Object result);

    void invokeOnCancellation(Function1<? super Throwable, VoidResult> handler);

    void resumeWithContext(CoroutineDispatcher contextHolder, T t);

    Object tryResume(T value, Object idempotent);

    Object tryResumeWithException(Throwable exception);

    public final class DefaultImpls {
        /**
         * Each set bit in mask marks an omitted argument. A non-null superCall signals a super
         * call, which this bridge rejects.
         */
        public static Object tryResume$default(ResumableContinuation continuation, Object value, Object idempotent, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
            }
            // Bit 2 of the mask means the idempotent argument was omitted.
            if ((mask & 2) != 0) {
                // Example: mask 2 gives tryResume(value, null), while mask 0 passes the caller's
                // idempotent through unchanged.
                idempotent = null;
            }
            return continuation.tryResume(value, idempotent);
        }
    }
}
