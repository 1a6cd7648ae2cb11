/*
 * Wraps another Resource behind a lock so that its recycling can be deferred. Wrappers come from a
 * thread-safe pool of 20 and start locked, and they forward class, value and size to the wrapped
 * resource. Calling recycle while locked only marks the wrapper as recycled. unlock then recycles
 * the wrapped resource and returns the wrapper to the pool.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pools.Pool<PooledResource<?>> resourcePool = FactoryPools.threadSafe(20, new PooledResourceFactory());
    public boolean isLocked;
    public boolean isRecycled;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> wrapped;

    @NonNull
    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        // Every wrapper taken from the pool is re-initialised, so leftover flags from its previous
        // use are overwritten.
        PooledResource<Z> result = (PooledResource) Preconditions.checkNotNull(resourcePool.acquire());
        result.init(resource);
        return result;
    }

    public final void init(Resource<Z> resource) {
        this.isRecycled = false;
        this.isLocked = true;
        this.wrapped = resource;
    }

    @Override
    @NonNull
    public StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    @Override
    @NonNull
    public Class<Z> getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override
    @NonNull
    public Z get() {
        return this.wrapped.get();
    }

    @Override
    public int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        // Example: obtain, then recycle while locked, sets only isRecycled. A later unlock clears
        // isLocked, sees isRecycled and calls recycle again, which now recycles the wrapped
        // resource and releases the wrapper.
        if (!this.isLocked) {
            this.wrapped.recycle();
            release();
        }
    }

    public final void release() {
        // wrapped is cleared before the wrapper goes back to the pool, so the pool does not hold
        // the old resource.
        this.wrapped = null;
        resourcePool.release(this);
    }

    public synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
                return;
            }
            return;
        }
        // Calling unlock a second time throws.
        throw new IllegalStateException("Already unlocked");
    }
}
