/*
 * Iteration contract pairing a suspending Boolean check, nextAsync with a Kotlin continuation,
 * with next to read the element.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncIterator<E> {

    Object nextAsync(Continuation<? super Boolean> continuation);

    E next();

}
