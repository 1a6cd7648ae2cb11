/*
 * Glide model loader that lets http and https Uris load as InputStreams by turning each Uri into a
 * GlideUrl and delegating to the GlideUrl loader the factory obtains from the registry.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements ModelLoader<Uri, InputStream> {
    /**
     * Matching is exact and case-sensitive; a Uri with no scheme yields null, which the set does
     * not contain, so such a Uri is not handled.
     */
    public static final Set<String> schemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public void teardown() {
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory loaderRegistry) {
            return new HttpUriLoader(loaderRegistry.build(GlideUrl.class, InputStream.class));
        }
    }

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.urlLoader = modelLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int i, int i2, @NonNull Options options) {
        // Width, height and options pass through unchanged.
        return this.urlLoader.buildLoadData(new GlideUrl(uri.toString()), i, i2, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return schemes.contains(uri.getScheme());
    }
}
