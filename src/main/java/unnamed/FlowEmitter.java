/*
 * Emitter contract whose emit takes a value and a Continuation, the Java shape of a Kotlin suspend
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowEmitter<T> {
    Object emit(T t, Continuation<? super Unit> resumable);
}
