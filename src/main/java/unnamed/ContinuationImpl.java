/*
 * A base continuation that holds a coroutine context and wraps itself, on demand, through that
 * context's ContinuationInterceptor. intercepted() builds the wrapped continuation on its first
 * call and caches it in the intercepted field. releaseIntercepted() hands the cached value back to
 * the interceptor and replaces it with a completion marker.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext _context;
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<?> continuation) {
        // With no continuation the context is null, and getContext passes it to
        // Intrinsics.checkNotNull before using it.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(Continuation<?> continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            // If there is no interceptor, or the interceptor returns null, this continuation
            // stands in for itself and is cached.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element contextElement = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(contextElement);
            ((ContinuationInterceptor) contextElement).releaseInterceptedContinuation(continuation);
        }
        // The marker is non-null, so a later intercepted() call returns it rather than
        // intercepting again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
