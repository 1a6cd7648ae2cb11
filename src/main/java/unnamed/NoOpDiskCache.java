/*
 * A FileCache that stores nothing: put discards the writer and get always returns null, so every
 * lookup misses.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

public class NoOpDiskCache implements FileCache {
    @Override
    public void put(Key key, FileCache.Writer writer) {
    }

    @Override
    public File get(Key key) {
        return null;
    }
}
