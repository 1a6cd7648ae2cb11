/*
 * Finds a disk-cached copy of the source data for one of the helper's cache keys, then starts the
 * first model loader that can read that file. startNext walks the keys in order and looks each one
 * up under a DataCacheKey built from the key and the signature. It then tries that file's loaders.
 * The started fetcher reports back through this object's DataCallback methods, which forward to
 * the FetcherReadyCallback tagged with the current key. The fields sourceIndex, index, loaders and
 * cacheFile carry progress between calls.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

/**
 * Generates {@link DataFetcher DataFetchers} from cache files
 * containing original unmodified source data.
 */
public class DataCacheGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback<Object> {

    public final List<Key> cacheKeys;
    public final DecodeHelper<?> helper;
    public final FetcherReadyCallback callback;

    /**
     * Starts at -1 so that the first increment selects key 0.
     */
    public int sourceIndex = -1;
    public int index;
    public List<ModelLoader<File, ?>> loaders;
    public File cacheFile;
    /**
     * Volatile so that cancel sees the latest fetcher. It is cleared before each loader pass so
     * cancel never reaches a fetcher from an earlier pass.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public Key currentKey;

    public DataCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper,
                       FetcherReadyCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Example: with keys [A, B] and only B cached with two loaders, the first pass misses A,
        // the second finds B and sets loaders, and the third tries B's loaders.
        while (true) {
            boolean started = false;
            if (loaders != null && hasNextLoader()) {
                loadData = null;
                while (!started && hasNextLoader()) {
                    ModelLoader<File, ?> loader = loaders.get(index++);
                    loadData = loader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
                            helper.getOptions());
                    if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                        started = true;
                        loadData.fetcher.loadData(helper.getPriority(), this);
                    }
                }
                // Once a file's loaders have been tried, this pass's result is returned even when
                // none of them started.
                return started;
            }

            sourceIndex++;
            if (sourceIndex >= cacheKeys.size()) {
                return false;
            }

            Key sourceId = cacheKeys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);
            if (cacheFile != null) {
                this.currentKey = sourceId;
                loaders = helper.getModelLoaders(cacheFile);
                index = 0;
            }
        }
    }

    public final boolean hasNextLoader() {
        return index < loaders.size();
    }

    @Override
    public void cancel() {
        // Read once into a local variable, so a reset to null between the check and the call
        // cannot cause a NullPointerException.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE,
                currentKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
