/*
 * Scoped continuation that pairs a caller continuation with a coroutine context node and reports
 * mode 3.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContextContinuation<T> extends ScopedContinuation<T> {
    public ContextContinuation(CoroutineContextNode context, Continuation<? super T> uCont) {
        super(context, uCont);
        // Checks run after super because Java requires the super call first; each argument is
        // checked with its parameter name.
        Intrinsics.IIIlIIlIIIlI(context, "context");
        Intrinsics.IIIlIIlIIIlI(uCont, "uCont");
    }

    @Override
    public int getMode() {
        return 3;
    }
}
