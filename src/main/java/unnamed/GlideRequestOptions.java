/*
 * Adds three static factories to Glide's RequestOptions, each creating a fresh instance, applying
 * one setting (signature key, decode class or disk cache strategy) and casting the result back to
 * this subclass.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * glide请求参数扩展类
 */
public class GlideRequestOptions extends RequestOptions {

    @CheckResult
    @NonNull
    public static GlideRequestOptions loadSource(@NonNull Key strategy) {
        // In Glide the signature is part of the cache key, so a different key makes the request
        // miss earlier cached results.
        return (GlideRequestOptions) new GlideRequestOptions().signature(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions asType(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) new GlideRequestOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions loadResource(@NonNull DiskCacheStrategy resource) {
        return (GlideRequestOptions) new GlideRequestOptions().diskCacheStrategy(resource);
    }

}
