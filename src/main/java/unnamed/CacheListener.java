/*
 * Callback that receives a cached file, its URL and an availability percentage.
 */
package unnamed;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
