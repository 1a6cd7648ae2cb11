/*
 * Every newInstance call throws UnsupportedOperationException naming the requested class, so no
 * instance is ever returned.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Allocator that refuses every allocation.
 */
public final class UnsupportedInstanceCreator extends UnsafeAllocator {
    @Override @SuppressWarnings("unchecked")
    public <T> T newInstance(Class<T> rawType) {
        throw new UnsupportedOperationException("Cannot allocate " + rawType);
    }
}
