package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The base of the compiled coroutine steps (ContinuationImpl, SuspendLambda): resumeWith runs
 * invokeSuspend and, when a step finishes instead of suspending, hands its outcome on to its
 * completion, looping up the chain of steps rather than recursing.
 */
public abstract class BaseContinuationImpl implements Continuation<Object>, Serializable {
    private final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public BaseContinuationImpl(Continuation<?> completion) {
        this.completion = (Continuation<Object>) completion;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            Intrinsics.checkNotNull(next);
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (!(next instanceof BaseContinuationImpl)) {
                next.resumeWith(outcome);
                return;
            }
            current = (BaseContinuationImpl) next;
            param = outcome;
        }
    }

    public abstract Object invokeSuspend(Object result);

    protected void releaseIntercepted() {
    }

    public Continuation<Unit> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
