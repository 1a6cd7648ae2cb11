/*
 * Holds a cache root directory together with helpers for keys, source info and data, and turns
 * string keys into files beneath that root.
 */
package unnamed;

import java.io.File;

public class DiskCacheEntry {

    public final File file;

    public final KeyFactory keyFactory;

    public final FileTouchHelper lookupKey;

    public final SourceInfoCache sourceInfoCache;

    public final DataCache dataCache;

    public DiskCacheEntry( File file, KeyFactory keyFactory, FileTouchHelper fallbackPersister, SourceInfoCache sourceInfoCache, DataCache dataCache) {
        this.file = file;
        this.keyFactory = keyFactory;
        this.lookupKey = fallbackPersister;
        this.sourceInfoCache = sourceInfoCache;
        this.dataCache = dataCache;
    }

    /**
     * The key factory maps the string to a name, which becomes a child of the root directory; no
     * file is created on disk here.
     */
    public File getFileForKey(String str) {
        String key = this.keyFactory.buildKey(str);
        return new File(this.file, key);
    }
}
