/*
 * A single shared continuation on which every use fails: reading its context or resuming it throws
 * IllegalStateException. toString returns the same message without throwing, and being one
 * INSTANCE, it is recognised by identity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Marks a ContinuationImpl whose intercepted continuation was released: it can't be resumed. */
public final class CompletedContinuation implements Continuation<Object> {
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
