/*
 * Loader contract that returns a Resource for a Key, with a fallback variant. It reports ready
 * resources to a registered callback and accepts cache size and clear notices.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceLoader {
    void setListener(@NonNull ResourceCallback cb);

    @Nullable
    Resource<?> load(@NonNull Key key);

    @Nullable
    Resource<?> loadWithFallback(@NonNull Key key, @Nullable Resource<?> resource);

    void onCacheSizeChanged(int i);

    void onCacheCleared();

    interface ResourceCallback {
        void onResourceReady(@NonNull Resource<?> resource);
    }
}
