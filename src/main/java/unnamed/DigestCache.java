/*
 * Computes a hex SHA-256 digest for each Glide Key and memoizes it in an LRU cache. The cache is
 * locked on itself around each lookup and each insert.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestCache {
    /**
     * Glide's LruCache counts each entry as size 1 by default, so this holds about 1000 digests
     * before evicting the least recently used.
     */
    public final LruCache<Key, String> cache = new LruCache<>(1000L);

    public String getDigest(Key cacheKey2) {
        String value;
        synchronized (cache) {
            value = cache.get(cacheKey2);
        }
        // The lookup and the store use separate locked blocks, so two threads that miss on the
        // same key can both compute it and store the same result.
        if (value == null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                cacheKey2.updateDiskCacheKey(digest);
                value = MiscUtils.sha256ToHex(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            synchronized (cache) {
                cache.put(cacheKey2, value);
            }
        }
        return value;
    }
}
