/*
 * Narrows SimpleQueue.poll so callers need not handle its checked Exception.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface Pollable<T> extends SimpleQueue<T> {
   @Override
   T poll();
}
