/*
 * Disk cache policy that keeps source data only: resources are never cached or decoded from cache,
 * while cached source data may be decoded.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * A cache strategy that caches retrieved source data and does not cache resources.
 */
public class ResourceDiskCacheStrategy extends CacheStrategy {

  @Override
  public boolean decodeCachedData() {
    return true;
  }

  @Override
  public boolean isResourceCacheable(boolean isFromAlternateCacheKey,
                                     DataSource dataSource, ResourceType resourceType) {
    return false;
  }

  @Override
  public boolean decodeCachedResource() {
    return false;
  }

  @Override
  public boolean isDataCacheable(DataSource dataSource) {
    // Data that came from the data disk cache or the memory cache is not written again; data from
    // any other source, such as REMOTE, is cacheable.
    return ((dataSource != DataSource.DATA_DISK_CACHE) && (dataSource != DataSource.MEMORY_CACHE));
  }
}
