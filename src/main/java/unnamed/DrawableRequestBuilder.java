/*
 * Creates request builders whose transition comes from a DrawableCrossFadeFactory. newBuilder
 * applies one built by a default DrawableCrossFadeFactory.Builder, and fromOptions applies a given
 * one. Both setOptions overloads pass the factory to the inherited transition() and return this
 * same builder for chaining.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableRequestBuilder extends RequestBuilder2<DrawableRequestBuilder, Drawable> {

    @NonNull
    public static DrawableRequestBuilder newBuilder() {
        DrawableRequestBuilder __builder;
        __builder = new DrawableRequestBuilder();
        // useDefaults returns this, so the reassignment keeps the same object.
        __builder = __builder.useDefaults();
        return __builder;
    }

    @NonNull
    public static DrawableRequestBuilder fromOptions(@NonNull DrawableCrossFadeFactory __options) {
        DrawableRequestBuilder __builder;
        __builder = new DrawableRequestBuilder();
        __builder = __builder.setOptions(__options);
        return __builder;
    }

    @NonNull
    public DrawableRequestBuilder useDefaults() {
        return setOptions(new DrawableCrossFadeFactory.Builder());
    }

    @NonNull
    public DrawableRequestBuilder setOptions(@NonNull DrawableCrossFadeFactory __options) {
        transition(__options);
        return this;
    }

    @NonNull
    public DrawableRequestBuilder setOptions(@NonNull DrawableCrossFadeFactory.Builder builder) {
        return setOptions(builder.build());
    }
}
