/*
 * Combines a SimpleQueue with an int-to-int transform.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface IntMapper<T> extends SimpleQueue<T> {
    int transform(int value);
}
