/*
 * Maps a (resource, transcode, data) class triple to a cached list of classes. The map is guarded
 * by its own monitor, so get and put may run on different threads. get borrows one shared key from
 * an atomic slot instead of allocating one per lookup, while put stores a new key so that later
 * get calls, which mutate the borrowed key, cannot alter a stored entry.
 */
package unnamed;

import com.bumptech.glide.util.MultiClassKey;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches lists of classes keyed by a triple of classes.
 * <p/>
 * <p>A single lookup key is reused between get operations to avoid allocating one per lookup.
 * <p/>
 */
public class ClassTripleCache {
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, List<Class<?>>> entries = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull Class<?> dataClass) {
        // getAndSet(null) hands the shared key to one caller at a time; a concurrent caller sees
        // null and allocates its own.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(resourceClass, transcodeClass, dataClass);
        } else {
            key.set(resourceClass, transcodeClass, dataClass);
        }

        List<Class<?>> result;
        synchronized (entries) {
            result = entries.get(key);
        }
        // Handing the key back lets the next lookup reuse it.
        reusableKey.set(key);

        return result;
    }

    public void put(
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull Class<?> dataClass,
            @NonNull List<Class<?>> classes) {
        synchronized (entries) {
            entries.put(new MultiClassKey(resourceClass, transcodeClass, dataClass), classes);
        }
    }
}
