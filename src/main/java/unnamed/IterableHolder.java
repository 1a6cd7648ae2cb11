/*
 * Adapter that lets a TypedIterable be used as an Iterable and a MarkerInterface.
 */
package unnamed;

import java.util.Iterator;

// Exposes a TypedIterable as a plain Iterable.
public final class IterableHolder implements Iterable, MarkerInterface {
    public final TypedIterable iterable;

    public IterableHolder(TypedIterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        // Each call is delegated to the wrapped object; no iterator is cached.
        return this.iterable.iterator();
    }
}
