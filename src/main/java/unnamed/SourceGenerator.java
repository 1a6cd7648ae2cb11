/*
 * Fetches a model's source data through a list of loaders and, when the cache strategy allows,
 * stores it in the disk cache before using it. startNext walks the helper's load data and starts a
 * fetch on the first usable entry. onLoadDataReady either passes the data straight to the callback
 * or keeps it as pendingData and asks the callback to reschedule. On the following startNext the
 * pending data is encoded to disk, and a DataCacheGenerator reads it back, reporting through this
 * object, which forwards to the callback.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collections;

public class SourceGenerator implements DataFetcherGenerator, DataFetcherGenerator.Listener {
    public final DataFetcherGenerator.Listener callback;
    public DataCacheGenerator currentGenerator;
    public volatile ModelLoader.LoadData<?> loadData;
    /**
     * Counts entries already taken from the load-data list, skipped ones included, so no entry is
     * tried twice.
     */
    public int loadIndex;
    public final ModelLoadContext<?> helper;
    public Object pendingData;
    public Key cacheKey;


    public SourceGenerator(ModelLoadContext<?> modelLoadContext, DataFetcherGenerator.Listener listener) {
        this.helper = modelLoadContext;
        this.callback = listener;
    }

    /**
     * Example: with three entries and loadIndex 3, this returns false and startNext stops looking.
     */
    public final boolean hasMoreLoaders() {
        return this.loadIndex < this.helper.getLoadData().size();
    }

    @Override
    public void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cancel() {
        // The volatile field is read once into a local, so the null check and the cancel use the
        // same reference even if another thread clears the field.
        ModelLoader.LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    public final void encodeSourceToCache(Object obj) {
        long startTime = TimeUtils.elapsedRealtime();
        try {
            Encoder<Object> sourceEncoder = this.helper.getSourceEncoder(obj);
            DataWriter dataWriter = new DataWriter(sourceEncoder, obj, this.helper.getOptions());
            this.cacheKey = new DataCacheKey(this.loadData.sourceKey, this.helper.getSignature());
            this.helper.getDiskCache().put(this.cacheKey, dataWriter);
            if (Log.isLoggable("SourceGenerator", 2)) {
                Log.v("SourceGenerator", "Finished encoding source to cache, key: " + this.cacheKey + ", data: " + obj + ", encoder: " + sourceEncoder + ", duration: " + TimeUtils.elapsedSince(startTime));
            }
        } finally {
            // Cleanup runs even when encoding throws; in that case the exception propagates and no
            // cache generator is created.
            this.loadData.fetcher.cleanup();
        }
        // The new generator is keyed only by this load's source key, so it reads back exactly the
        // entry just written.
        this.currentGenerator = new DataCacheGenerator(Collections.singletonList(this.loadData.sourceKey), this.helper, this);
    }

    @Override
    public boolean startNext() {
        // Pending data is cleared before encoding, so it is never written twice.
        Object obj = this.pendingData;
        if (obj != null) {
            this.pendingData = null;
            encodeSourceToCache(obj);
        }
        DataCacheGenerator dataCacheGenerator = this.currentGenerator;
        if (dataCacheGenerator != null && dataCacheGenerator.startNext()) {
            return true;
        }
        // Reached when no cache generator exists or it has nothing more to start; the next loader
        // is then tried.
        this.currentGenerator = null;
        this.loadData = null;
        boolean z = false;
        while (!z && hasMoreLoaders()) {
            this.loadData = (ModelLoader.LoadData<?>) this.helper.getLoadData().get(this.loadIndex++);
            // A null entry, or one that is neither data-cacheable nor has a load path for its data
            // class, is skipped. Example: entries [unusable, usable] start the second entry and
            // leave loadIndex at 2.
            if (this.loadData != null && (this.helper.getDataKey().isDataCacheable(this.loadData.fetcher.getDataSource()) || this.helper.hasLoadPath(this.loadData.fetcher.getDataClass()))) {
                startFetch(this.loadData);
                z = true;
            }
        }
        return z;
    }

    public boolean isCurrentLoad(ModelLoader.LoadData<?> loadData) {
        ModelLoader.LoadData<?> loadData2 = this.loadData;
        // Compares by identity, so a different but equal LoadData does not count as current.
        return loadData2 != null && loadData2 == loadData;
    }

    public final void startFetch(ModelLoader.LoadData<?> loadData) {
        this.loadData.fetcher.loadData(this.helper.getPriority(), new ResultCallback3(this, loadData));
    }

    public void onLoadDataReady(ModelLoader.LoadData<?> loadData, Object obj) {

        CacheStrategy cacheStrategy = this.helper.getDataKey();
        // Null data, or data from a source the strategy does not cache, is delivered directly.
        // Otherwise the data waits in pendingData until the callback calls startNext again.
        if (obj == null || !cacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            this.callback.onDataFetcherReady(loadData.sourceKey, obj, loadData.fetcher, loadData.fetcher.getDataSource(), this.cacheKey);
        } else {

            this.pendingData = obj;

            this.callback.reschedule();
        }
    }

    public void onLoadDataFailed(ModelLoader.LoadData<?> loadData, @NonNull Exception exc) {
        // Reports the failure with the last cache key written, which is null if nothing has been
        // encoded yet.
        this.callback.onDataFetcherFailed(this.cacheKey, exc, loadData.fetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public void onDataFetcherReady(Key key, Object obj, DataFetcher<?> dataFetcher, DataSource dataSource, Key key2) {
        // The data source reported is taken from the current load's fetcher, not from the
        // argument.
        this.callback.onDataFetcherReady(key, obj, dataFetcher, this.loadData.fetcher.getDataSource(), key);
    }

    @Override
    public void onDataFetcherFailed(Key key, Exception exc, DataFetcher<?> dataFetcher, DataSource dataSource) {

        this.callback.onDataFetcherFailed(key, exc, dataFetcher, this.loadData.fetcher.getDataSource());
    }

}
