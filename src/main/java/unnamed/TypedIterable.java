/*
 * Interface for a source that yields an iterator over elements of type T.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterable<T> {
    Iterator<T> iterator();
}
