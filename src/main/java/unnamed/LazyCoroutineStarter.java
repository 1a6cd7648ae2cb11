/*
 * Coroutine created inactive (the second super argument is false) that runs its block only when
 * started; onStart hands the block to startCoroutineCancellable with this coroutine as both
 * receiver scope and completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class LazyCoroutineStarter extends StandaloneCoroutine {
    public Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block;

    public LazyCoroutineStarter(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
        Intrinsics.checkParameterIsNotNull(block, "block");
        this.block = block;
    }

    @Override
    public void onStart() {
        Function2 block = this.block;
        if (block != null) {
            // Clearing the block before starting means a second onStart finds null and throws
            // "Already started", so the block runs at most once.
            this.block = null;
            CancellableKt.startCoroutineCancellable(block, this, this);
            return;
        }
        throw new IllegalStateException("Already started");
    }
}
