/*
 * Glide module that keeps the base registrations, then appends a loader so GlideUrl requests are
 * fetched as InputStreams through the client built by HttpCacheManager.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import java.io.InputStream;

public class OkHttpGlideModule extends BaseGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        registry.append(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpCacheManager.createHttpClient()));
    }
}
