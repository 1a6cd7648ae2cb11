/*
 * A callable, function-typed reference that reports whether its target suspends.
 */
package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface SuspendableFlow<R> extends KCallable<R>, Function<R> {
    @Override // unnamed.CallableRef
    boolean isSuspend();
}
