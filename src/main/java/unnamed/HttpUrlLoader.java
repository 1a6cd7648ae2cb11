/*
 * Turns a GlideUrl into Glide load data whose fetcher streams that url over HTTP with a
 * configurable timeout. Before fetching, the model is looked up in an optional cache. Every loader
 * built by one Factory shares that cache, so an equal url can be replaced by the instance stored
 * first.
 */
package unnamed;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

//默认的 url loader
public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    //整个链接的超时时间
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Null turns off the lookup in buildLoadData, and the model is then used as given.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;



    public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                               @NonNull Options options) {
        //这里有个 model cache
        ModelCache<GlideUrl, GlideUrl> localCache = modelCache;
        GlideUrl url = model;
        if (localCache != null) {
            // Width and height are always passed as 0, so a hit ignores the requested size; on a
            // miss the model is stored as its own value.
            url = localCache.get(model, 0, 0);
            if (url == null) {
                localCache.put(model, 0, 0, model);
                url = model;
            }
        }

        // Uses the option's default of 2500 when the caller set no timeout.
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
