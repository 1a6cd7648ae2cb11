/*
 * Declares the four yes/no questions a caching policy answers: from a data source, from a resource
 * type, and from whether an alternate cache key was used. It also exposes five shared policy
 * instances as constants.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * 缓存策略
 *
 */
@SuppressWarnings("unused")
public abstract class CacheStrategy {

    public static final CacheStrategy NONE = new DefaultFalseStub();

    public static final CacheStrategy DATA = new ResourceDiskCacheStrategy();

    public static final CacheStrategy RESOURCE = new ResourceCacheStrategy();

    public static final CacheStrategy ALL = new AllCacheStrategy();

    public static final CacheStrategy AUTOMATIC = new DiskCachePolicy();


    public abstract boolean isDataCacheable(DataSource paramDataSource);

    public abstract boolean isCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, ResourceType resourceType);

    public abstract boolean isMemoryCacheable();

    public abstract boolean isDataCacheEnabled();
}
