package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * glide请求参数扩展类
 */
public class GlideRequestOptions extends GlideRequestBuilder<GlideRequestOptions> {

    /**
     * Each factory starts from a new instance, so options set on one result never carry into
     * another.
     */
    @CheckResult
    @NonNull
    public static GlideRequestOptions loadSource(@NonNull CacheKey2 strategy) {
        return new GlideRequestOptions().withSource(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions asType(@NonNull Class<?> clazz) {
        return new GlideRequestOptions().withType(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideRequestOptions loadResource(@NonNull CacheStrategy resource) {
        return new GlideRequestOptions().withResource(resource);
    }

}
