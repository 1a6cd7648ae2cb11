/*
 * Helpers around Glide's caches. One clears the in-memory cache. The other rebuilds Glide's disk
 * cache key for a URL and looks it up in the on-disk cache, returning null when there is no entry
 * or when any step throws.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.model.GlideUrl;

import android.app.Activity;
import android.content.Context;

import java.io.File;

/**
 * 用途：Glide 缓存的工具类
 */

public class GlideCacheUtil {

    /**
     * 清理 Glide 缓存
     */
    public static void clearImageCache(Activity activity) {
        // Only the memory cache is cleared and disk files stay in place; Glide requires this call
        // on the main thread.
        Glide.get(activity.getApplicationContext()).clearMemory();
    }

    /**
     * 根据 url 查找磁盘缓存中的文件，找不到时返回 null
     */
    public static File getCachedImageFile(Context context, String url) {
        File cacheFile = null;
        try {
            GlideUrl glideUrl = new GlideUrl(url);
            // The key pairs the URL with the empty signature, so it matches only entries that were
            // cached without a custom signature.
            DataCacheKey resultKey = new DataCacheKey(glideUrl, EmptySignature.obtain());
            DigestCache digestCache = new DigestCache();
            String safeKey = digestCache.getDigest(resultKey);
            // Opens Glide's default disk cache folder under the app cache directory; the finally
            // block closes it even when the lookup throws.
            DiskLruCache diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), "image_manager_disk_cache"), 1, 1, 250 * 1024 * 1024);
            try {
                DiskLruCache.Value value = diskLruCache.get(safeKey);
                if (value != null) {
                    cacheFile = value.getFile(0);
                }
            } finally {
                diskLruCache.close();
            }
        } catch (Exception e) {
            // Failures are only printed, and the caller receives null.
            e.printStackTrace();
        }
        return cacheFile;
    }

}
