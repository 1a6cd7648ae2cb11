/*
 * Holds the settings of one image load and answers the load job's questions by delegating to the
 * registry of the stored context. init fills every request field. getLoadData and getCachedKeys
 * build their lists on the first call and reuse them until clear resets the lists and their flags.
 * A reused instance must therefore be cleared before init for a new model, or the previous model's
 * requests and keys come back. Most getters read fields that clear sets to null, so they need init
 * first.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelLoadContext<Transcode> {
    public ImageContext glideContext;
    public Object model;

    /**
     * Requests built from the model; getLoadData fills it once and clear empties it.
     */
    public final List<SourceLoader.LoadRequest<?>> loadDataList = new ArrayList();

    /**
     * Primary and alternate keys of all requests, without duplicates; getCachedKeys fills it once.
     */
    public final List<Key> cachedKeys = new ArrayList();
    public int width;
    public int height;
    public boolean transformationRequired;
    public LoadOptions options;
    public Map<Class<?>, ResourceTransformation<?>> transformations;
    /**
     * Guards the lazy fill of loadDataList; true means the list is already built.
     */
    public boolean modelLoadersFetched;
    /**
     * Same guard for cachedKeys.
     */
    public boolean decodePathsCached;

    public CacheStrategy dataKey;
    public LoadPriority priority;
    public boolean isCacheOnly;
    public Class<?> resourceClass;
    public Class<Transcode> transcodeClass;
    public DecodeTask.DiskCacheProvider diskCache;
    public Key signature;

    public ModelLoadContext() {
    }

    /**
     * Registry lookup keyed by the data class plus this request's resource and transcode classes;
     * hasLoadPath treats a null result as no path.
     */
    public <Data> DataLoadPath<Data, ?, Transcode> getLoadPath(Class<Data> cls) {
        return this.glideContext.getRegistry().getLoadPath(cls, this.resourceClass, this.transcodeClass);
    }

    public List<SourceLoader<File, ?>> getFileModelLoaders(File cacheFile) throws Registry.NoModelLoaderAvailableException {
        return this.glideContext.getRegistry().getModelLoaders(cacheFile);
    }

    public Class<?> getTranscodeClass() {
        return this.transcodeClass;
    }

    public ArrayPool getArrayPool() {
        return this.glideContext.getArrayPool();
    }

    public <X> SourceEncoder<X> getSourceEncoder(X data) throws Registry.NoSourceEncoderAvailableException {
        return this.glideContext.getRegistry().getSourceEncoder(data);
    }

    /**
     * Asks the registry for every loader of the model and keeps only the requests a loader builds
     * for this model, size and options; a null request means that loader declines. Once the flag
     * is set, later calls return the stored list without asking the registry again.
     */
    public List<SourceLoader.LoadRequest<?>> getLoadData() {
        if (!this.modelLoadersFetched) {
            this.modelLoadersFetched = true;
            this.loadDataList.clear();
            List modelLoaders = this.glideContext.getRegistry().getModelLoaders(this.model);
            int size = modelLoaders.size();
            for (int i = 0; i < size; i++) {
                SourceLoader.LoadRequest<?> request = ((SourceLoader) modelLoaders.get(i)).buildLoadRequest(this.model, this.width, this.height, this.options);
                if (request != null) {
                    this.loadDataList.add(request);
                }
            }
        }
        return this.loadDataList;
    }

    /**
     * Compares only primary keys, by equals, so alternate keys never match here; the call may
     * trigger the first getLoadData build.
     */
    public boolean hasSourceKey(Key cacheKey) {
        List<SourceLoader.LoadRequest<?>> loadData = getLoadData();
        int size = loadData.size();
        for (int i = 0; i < size; i++) {
            if (loadData.get(i).primaryKey.equals(cacheKey)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasEncoder(DecodedResource<?> resource) {
        return this.glideContext.getRegistry().isResourceEncoderAvailable(resource);
    }

    public boolean hasLoadPath(Class<?> cls) {
        return getLoadPath(cls) != null;
    }

    public <Z> ValueTransformer<Z> getResourceEncoder(DecodedResource<Z> resource) {
        return this.glideContext.getRegistry().getResultEncoder(resource);
    }

    /**
     * Lookup order is the exact class first, then the first entry in map iteration order whose key
     * is a supertype of cls; for example, a Drawable entry serves a BitmapDrawable request. With
     * no match, it throws only when the map is empty and a transformation is required. A non-empty
     * map with no match returns the empty transformation.
     */
    public <Z> ResourceTransformation<Z> getTransformation(Class<Z> cls) {
        ResourceTransformation<Z> resourceTransformation = (ResourceTransformation) this.transformations.get(cls);
        if (resourceTransformation == null) {
            // Fall back to the first transformation registered for a supertype
            Iterator<Map.Entry<Class<?>, ResourceTransformation<?>>> it = this.transformations.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<Class<?>, ResourceTransformation<?>> next = it.next();
                if (next.getKey().isAssignableFrom(cls)) {
                    resourceTransformation = (ResourceTransformation) next.getValue();
                    break;
                }
            }
        }
        if (resourceTransformation != null) {
            return resourceTransformation;
        }
        if (this.transformations.isEmpty() && this.transformationRequired) {
            throw new IllegalArgumentException("Missing transformation for " + cls + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
        }
        return EmptyTransformation.get();
    }

    /**
     * Adds each request's primary key and then its alternate keys, skipping any already present by
     * equals, so keys keep the order of first occurrence. Example: requests with keys A[B] and
     * B[C] give A, B, C. Like getLoadData, which it calls, it builds the list once per flag.
     */
    public List<Key> getCachedKeys() {
        if (!this.decodePathsCached) {
            this.decodePathsCached = true;
            this.cachedKeys.clear();
            List loadData = getLoadData();
            int size = loadData.size();
            for (int i = 0; i < size; i++) {
                SourceLoader.LoadRequest entry = (SourceLoader.LoadRequest) loadData.get(i);
                if (!this.cachedKeys.contains(entry.primaryKey)) {
                    this.cachedKeys.add(entry.primaryKey);
                }
                for (int j = 0; j < entry.alternateKeys.size(); j++) {
                    if (!this.cachedKeys.contains(entry.alternateKeys.get(j))) {
                        ((List) this.cachedKeys).add(entry.alternateKeys.get(j));
                    }
                }
            }
        }
        return this.cachedKeys;
    }

    public List<Class<?>> getModelDataClasses() {
        return this.glideContext.getRegistry().getRegisteredResourceClasses(this.model.getClass(), this.resourceClass, this.transcodeClass);
    }

    /**
     * Resets the request fields and both lazy caches. Width, height, transformationRequired,
     * isCacheOnly and diskCache keep their old values until init overwrites them.
     */
    public void clear() {
        this.glideContext = null;
        this.model = null;
        this.signature = null;
        this.resourceClass = null;
        this.transcodeClass = null;
        this.options = null;
        this.priority = null;
        this.transformations = null;
        this.dataKey = null;
        this.loadDataList.clear();
        this.modelLoadersFetched = false;
        this.cachedKeys.clear();
        this.decodePathsCached = false;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Needs the model set by init; clear sets it to null.
     */
    public Class<?> getModelClass() {
        return this.model.getClass();
    }

    public LoadOptions getOptions() {
        return this.options;
    }

    public LoadPriority getPriority() {
        return this.priority;
    }

    public Key getSignature() {
        return this.signature;
    }

    public int getWidth() {
        return this.width;
    }

    public CacheStrategy getDataKey() {
        return this.dataKey;
    }

    public boolean isCacheOnly() {
        return this.isCacheOnly;
    }

    /**
     * Needs the disk cache provider passed to init; the store itself comes from that provider.
     */
    public DiskStore getDiskCache() {
        return this.diskCache.getDiskCache();
    }

    /**
     * Sets every request field but leaves the lazy lists and their flags as they are, so clear
     * must come first when reusing. transcodeClass is stored through a cast from R to this class's
     * Transcode.
     */
    public <R> void init(ImageContext glideContext, Object model, Key signature, int width, int height, CacheStrategy dataKey, Class<?> resourceClass, Class<R> transcodeClass, LoadPriority priority, LoadOptions options, Map<Class<?>, ResourceTransformation<?>> transformations, boolean transformationRequired, boolean isCacheOnly, DecodeTask.DiskCacheProvider diskCache) {
        this.glideContext = glideContext;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.dataKey = dataKey;
        this.resourceClass = resourceClass;
        this.diskCache = diskCache;
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.priority = priority;
        this.options = options;
        this.transformations = transformations;
        this.transformationRequired = transformationRequired;
        this.isCacheOnly = isCacheOnly;
    }
}
