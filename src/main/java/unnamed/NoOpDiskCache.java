package unnamed;

import java.io.File;

/**
 * A cache that keeps nothing: put drops the writer without calling it, and get always misses.
 */
public class NoOpDiskCache implements FileCache {
    @Override
    public void put(CacheKey key, FileCache.Writer writer) {
    }

    @Override
    public File get(CacheKey key) {
        return null;
    }
}
