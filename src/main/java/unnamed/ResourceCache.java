/*
 * Tracks in-use resources by key through weak references, so an entry can vanish once its
 * EngineResource is garbage collected. Collected references arrive on resourceQueue, which
 * cleanReferenceQueue drains in a loop; cleanup removes the map entry and, for cacheable entries
 * that kept a strong Resource, wraps it in a new EngineResource and reports it to the listener as
 * released. activate, deactivate and get guard the map with this object's lock.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ResourceCache {
    @VisibleForTesting
    public final Map<Key, ResourceWeakReference> activeResources;
    @Nullable
    public volatile ResourceRemovedListener cleanupListener;
    public final Executor executor;
    public final boolean isActiveEnabled;
    public EngineResource.ResourceListener listener;
    public final ReferenceQueue<EngineResource<?>> resourceQueue;
    public volatile boolean shutdown;

    @VisibleForTesting
    interface ResourceRemovedListener {
        void onResourceRemoved();
    }

    @VisibleForTesting
    static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;
        public final boolean isCacheable;
        @Nullable
        public Resource<?> resource;

        public ResourceWeakReference(@NonNull Key key, @NonNull EngineResource<?> referent, @NonNull ReferenceQueue<? super EngineResource<?>> queue, boolean isActiveEnabled) {
            super(referent, queue);
            this.key = (Key) Preconditions.checkNotNull(key);
            // The Resource is kept only when the referent is memory cacheable and active caching
            // is enabled; otherwise resource stays null and cleanup reports nothing.
            Resource resource = (referent.isMemoryCacheable() && isActiveEnabled) ? (Resource) Preconditions.checkNotNull(referent.getResource()) : null;
            this.resource = resource;
            this.isCacheable = referent.isMemoryCacheable();
        }

        public void reset() {
            // Dropping the Resource and clearing the referent means a replaced or removed
            // reference releases nothing if it is cleaned up later.
            this.resource = null;
            clear();
        }
    }

    public ResourceCache(boolean isActiveEnabled) {
        this(isActiveEnabled, Executors.newSingleThreadExecutor(new GlideThreadFactory()));
    }

    @VisibleForTesting
    public ResourceCache(boolean isActiveEnabled, Executor executor) {
        this.activeResources = new HashMap<>();
        this.resourceQueue = new ReferenceQueue<>();
        this.isActiveEnabled = isActiveEnabled;
        this.executor = executor;
        executor.execute(new CleanupRunnable(this));
    }

    public void setListener(EngineResource.ResourceListener listener) {
        // Takes the listener's lock before this cache's lock.
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference toPut = new ResourceWeakReference(key, resource, this.resourceQueue, this.isActiveEnabled);
        ResourceWeakReference removed = this.activeResources.put(key, toPut);
        // An earlier reference under the same key is reset so only the new one can report its
        // resource.
        if (removed != null) {
            removed.reset();
        }
    }

    public synchronized void deactivate(Key key) {
        ResourceWeakReference removed = this.activeResources.remove(key);
        if (removed != null) {
            removed.reset();
        }
    }

    @Nullable
    public synchronized EngineResource<?> get(Key key) {
        EngineResource<?> engineResource;
        ResourceWeakReference activeRef = this.activeResources.get(key);
        if (activeRef == null) {
            engineResource = null;
        } else {
            engineResource = (EngineResource) activeRef.get();
            // The referent was collected before the queue loop reached it, so cleanup runs here
            // under the lock this method already holds.
            if (engineResource == null) {
                cleanupActiveReference(activeRef);
            }
        }
        return engineResource;
    }

    public void cleanReferenceQueue() {
        while (!this.shutdown) {
            try {
                // remove() blocks until a reference is enqueued; the loop ends only when shutdown
                // is set.
                cleanupActiveReference((ResourceWeakReference) this.resourceQueue.remove());
                ResourceRemovedListener current = this.cleanupListener;
                if (current != null) {
                    current.onResourceRemoved();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of exiting; the loop then re-checks
                // shutdown.
                Thread.currentThread().interrupt();
            }
        }
    }

    public void cleanupActiveReference(@NonNull ResourceWeakReference ref) {
        synchronized (this) {
            this.activeResources.remove(ref.key);
            if (!ref.isCacheable || ref.resource == null) {
                return;
            }
        }
        // Built and reported outside the synchronized block, so when called from the queue loop
        // the listener runs without this cache locked.
        EngineResource engineResource = new EngineResource(ref.resource, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, engineResource);
    }
}
