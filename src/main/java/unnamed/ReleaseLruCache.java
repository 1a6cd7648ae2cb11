/*
 * Glide LruCache whose keys are ModelCache.ModelKey objects; on eviction it calls release on the
 * evicted key and ignores the value.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReleaseLruCache extends LruCache {
  public final ModelCache owner;

  public ReleaseLruCache(ModelCache owner, long size) {
    super(size);
    this.owner  = owner;
  }

  @Override
  public void onItemEvicted(@NonNull Object key, @Nullable Object value) {
    // The cast means every key put here must be a ModelKey; any other key type throws
    // ClassCastException only later, at eviction.
    releaseEntry((ModelCache.ModelKey) key, value);
  }

  public void releaseEntry(@NonNull ModelCache.ModelKey key, @Nullable Object value) {
    key.release();
  }
}
