/*
 * Wraps a Glide RequestManager so that each request comes back as an ImageRequestBuilder typed by
 * the resource it decodes. Every builder is made in as(), which passes on the same Glide, manager
 * and context. asBitmap and asGif add a locked decode-type option, while asDrawable adds nothing.
 * Both load overloads go through asDrawable, so a plain load decodes to a Drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request manager that GlideApp.with hands out (Glide's generated GlideRequests, written here):
 * the Glide RequestManager of the context, whose requests are built as ImageRequestBuilder.
 */
public final class GlideRequests {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;

    public GlideRequests(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(glide, requestManager, resourceClass, context);
    }

    @NonNull
    public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The options are set on the RequestManager itself, so they apply to requests made from it
        // afterwards. Returning this allows calls to be chained.
        requestManager.applyDefaultRequestOptions(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // lock() makes the decode-type options unmodifiable. The cast narrows whatever apply
        // returns back to ImageRequestBuilder<Bitmap>.
        return (ImageRequestBuilder<Bitmap>) as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class).lock());
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder<GifDrawable>) as(GifDrawable.class).apply(RequestOptions.decodeTypeOf(GifDrawable.class).lock());
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        return asDrawable().load(model);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return asDrawable().load(string);
    }
}
