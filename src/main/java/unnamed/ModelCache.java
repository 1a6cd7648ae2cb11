/*
 * Caches values under a key made of model, width and height, reusing key objects from a static
 * pool shared by every cache. get borrows a key, looks it up and returns it to the pool at once.
 * put hands its key to the LruCache, which returns it to the pool when the entry is evicted. The
 * pool is locked on each poll and offer.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

/** Caches values keyed by model, width and height. */
public class ModelCache<A, B> {
  /**
   * On eviction the entry's key goes back to the pool for reuse.
   */
  public final LruCache<ModelKey<A>, B> cache;

  public ModelCache(long size) {
    cache =
        new LruCache<ModelKey<A>, B>(size) {
          @Override
          protected void onItemEvicted(ModelKey<A> key, B value) {
            key.release();
          }
        };
  }

   @Nullable
   public B get(A model, int width, int height) {
    ModelKey<A> key = ModelKey.obtain(model, width, height);
    B result = cache.get(key);
    // The lookup key is never stored in the cache, so it can go straight back to the pool.
    key.release();
    return result;
  }

   public void put(A model, int width, int height, B value) {
    ModelKey<A> key = ModelKey.obtain(model, width, height);
    // This key is not released here, because the cache holds it until eviction.
    cache.put(key, value);
  }
  @VisibleForTesting
  static final class ModelKey<A> {
    /**
     * ArrayDeque grows as needed, so the capacity of zero is only a starting size.
     */
    public static final Queue<ModelKey<?>> KEY_POOL = MiscUtils.createQueue(0);
    public int width;
    public int height;
    public A model;

    public ModelKey() {
    }

    public static <A> ModelKey<A> obtain(A model, int width, int height) {
      ModelKey<A> key;
      synchronized (KEY_POOL) {
        @SuppressWarnings("unchecked")
        // Casting a poll type to untyped is type safe.
        ModelKey<A> pooled = (ModelKey<A>) KEY_POOL.poll();
        key = pooled;
      }
      if (key == null) {
        key = new ModelKey<>();
      }
      // init overwrites all three fields, so a reused key keeps nothing from its last use.
      key.init(model, width, height);
      return key;
    }

    public final void init(A model, int width, int height) {
      this.model = model;
      this.width = width;
      this.height = height;
    }

    @Override
    public boolean equals(Object o) {
      boolean result = false;
      if (o instanceof ModelKey) {
        ModelKey<?> other = (ModelKey<?>) o;
        result = width == other.width && height == other.height && model.equals(other.model);
      }
      return result;
    }

    @Override
    public int hashCode() {
      // equals and hashCode use the same three fields; for example, height 2, width 3 and a model
      // hash of 5 give (2*31+3)*31+5 = 2020.
      int result = height;
      result = 31 * result + width;
      result = 31 * result + model.hashCode();
      return result;
    }

    public void release() {
      synchronized (KEY_POOL) {
        KEY_POOL.offer(this);
      }
    }
  }
}
