/*
 * Glide cache rules that keep remote source data and certain transformed resources on disk, and
 * always allow memory caching and reuse of cached data.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public class DiskCachePolicy extends CacheStrategy {
    @Override
    public boolean isCacheable(boolean alternateKey, DataSource dataSource, ResourceType resourceType) {
        // Only TRANSFORMED resources qualify: from LOCAL always, from DATA_DISK_CACHE only when
        // alternateKey is true, so REMOTE results are never written here.
        return ((alternateKey && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) && resourceType == ResourceType.TRANSFORMED;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean isMemoryCacheable() {
        return true;
    }

    @Override
    public boolean isCachedDataUsable() {
        return true;
    }
}
