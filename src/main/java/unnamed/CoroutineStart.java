/*
 * Start modes for a coroutine block; invoke starts the block with the given receiver and
 * completion according to the mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <R, T> void invoke(Block<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> continuation) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        Intrinsics.checkParameterIsNotNull(continuation, "completion");
        // Dispatch is by ordinal, so the four constants must keep their declared order; LAZY does
        // nothing here, and each of the other three calls its own start helper.
        int ordinal = ordinal();
        if (ordinal == 0) {
            DispatchedStart.startCancellable(block, r, continuation);
        } else if (ordinal == 1) {
            // NOP
            return;
        } else if (ordinal == 2) {
            AtomicStart.start(block, r, continuation);
        } else if (ordinal == 3) {
            UndispatchedStart.startUndispatched(block, r, continuation);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
