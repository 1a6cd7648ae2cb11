/*
 * Reports that no dispatch is ever needed, so callers run blocks on the current thread. A direct
 * dispatch call checks its arguments and then always fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * 空协程拦截器（UnconfinedDispatcher）。
 *
 * 继承自 {@link ContextHolder}。不需要调度，任务在当前调用线程上直接执行。
 * 该拦截器不支持调度，任何 {@link #dispatch} 调用都会抛出异常。
 */
public final class UnconfinedDispatcher extends CoroutineDispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        // Arguments are null-checked before the throw, so a null argument fails there rather than
        // here.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return false;
    }

    @Override
    public String toString() {
        // This name is what the dispatcher shows in string output.
        return "Unconfined";
    }
}
