/*
 * Caches Glide LoadPath objects keyed by a data, resource and transcode class triple. A null path
 * is stored as the EMPTY_ENTRY sentinel, so a lookup can tell a triple known to have no path,
 * found with isEmptyEntry, from one never cached, which returns null. Lookups reuse one pooled key
 * through an AtomicReference instead of allocating per call. Puts always build a fresh key because
 * the map keeps it.
 */
package unnamed;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    /**
     * Sentinel built from Object classes with an empty decoder list; it only has to be distinct
     * for equals checks.
     */
    public static final LoadPath<?, ?, ?> EMPTY_ENTRY;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

    static {
        Class<Object> dataClass = Object.class;
        Class<Object> resourceClass = Object.class;
        Class<Object> transcodeClass = Object.class;
        List decoders = Collections.emptyList();
        DecodePath decodePath = new DecodePath(dataClass, resourceClass, transcodeClass, decoders,
                new UnitTranscoder<>(), null);
        EMPTY_ENTRY =
                new LoadPath(dataClass, resourceClass, transcodeClass, Collections.singletonList(decodePath), null);
    }

    public final MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // Taking the pooled key leaves null behind, so a concurrent caller allocates its own key
        // instead of sharing this one.
        MultiClassKey andSet = this.keyHolder.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(dataClass, resourceClass, transcodeClass);
        return andSet;
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> loadPath;
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (this.cache) {
            loadPath = (LoadPath<Data, TResource, Transcode>) this.cache.get(key);
        }
        // The key goes back into the pool after the lookup; the map never holds this instance, so
        // changing it later cannot corrupt an entry.
        this.keyHolder.set(key);
        return loadPath;
    }

    public boolean isEmptyEntry(@Nullable LoadPath<?, ?, ?> loadPath) {
        return EMPTY_ENTRY.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> arrayMap = this.cache;
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = EMPTY_ENTRY;
            }
            arrayMap.put(multiClassKey, loadPath);
        }
    }
}
