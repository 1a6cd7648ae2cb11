package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both load methods may return null, so callers must check the result before use.
 */
public interface ResourceLoader {
    void setListener(@NonNull ResourceCallback cb);

    @Nullable
    Resource<?> load(@NonNull CacheKey2 key);

    @Nullable
    Resource<?> loadWithFallback(@NonNull CacheKey2 key, @Nullable Resource<?> resource);

    void onCacheSizeChanged(int i);

    void onCacheCleared();

    interface ResourceCallback {
        void onResourceReady(@NonNull Resource<?> resource);
    }
}
