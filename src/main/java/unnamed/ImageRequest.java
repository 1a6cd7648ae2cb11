/*
 * Collects image-loading options in a mutable builder and turns them into a request object when
 * build is called. Callers chain builder methods such as setUrl, setImageView, centerCrop or
 * roundedCorners. Each of these writes one or more builder fields and returns the same builder.
 * build then passes the builder to the ImageRequest constructor, which copies every builder field
 * into a matching request field, partly through the builder's static accessors and partly by
 * reading fields directly. The request exposes the values through getters, but all its fields
 * except transition stay public and writable.
 */
package unnamed;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The constructor overwrites every field initializer here, so the defaults that take effect are
 * the builder's: 0 for ints, null for references, and false for flags except animate, which starts
 * true.
 */
public class ImageRequest {
    public Object url;
    public ImageView imageView;
    public int fallbackResId;
    public int errorResId;
    public int placeholderResId;
    public boolean centerCrop = false;
    public boolean noTransform = false;
    public boolean ignoreCache = false;
    public boolean crossFade = false;
    /**
     * Typed on Drawable, while target below is typed on Bitmap; both are filled from raw Target
     * accessors in the builder, so their generic types are not checked when copied.
     */
    public Target<Drawable> thumbnail;
    public Target<Bitmap> target;
    public boolean skipMemoryCache;
    public boolean circleCrop;
    public boolean roundedCorners;
    public int duration;
    public int radius;
    public boolean animate = true;
    public int overrideWidth;
    public int overrideHeight;
    public int cornerRadius;
    public float borderWidth;
    public int borderColor;
    public boolean preload = false;
    public int height;
    /**
     * This is the only final field, so it is the one value that cannot be replaced after build; it
     * is still the same listener object the builder held.
     */
    public final RequestListener<android.graphics.drawable.Drawable> transition;
    public ImageTransforms.CornerType transformation;

    /**
     * Values are copied at construction time, so later changes to the builder do not reach this
     * request. Objects such as the ImageView, targets and listener are shared by reference with
     * the builder. Every request field is assigned here, including placeholderResId, height and
     * the shape fields read straight from the builder.
     */
    public ImageRequest(ImageRequestBuilder b) {
        this.url = ImageRequestBuilder.getUrl2(b);
        this.imageView = ImageRequestBuilder.getImageView(b);
        this.fallbackResId = ImageRequestBuilder.getFallbackResId(b);
        this.errorResId = ImageRequestBuilder.getErrorResId(b);
        this.centerCrop = ImageRequestBuilder.isCenterCrop(b);
        this.target = ImageRequestBuilder.getTarget2(b);
        this.thumbnail = ImageRequestBuilder.getThumbnail(b);
        this.noTransform = ImageRequestBuilder.isNoTransform(b);
        this.ignoreCache = ImageRequestBuilder.isIgnoreCache(b);
        this.duration = ImageRequestBuilder.getDuration(b);
        this.overrideWidth = ImageRequestBuilder.getOverrideWidth(b);
        this.preload = ImageRequestBuilder.isPreload(b);
        this.crossFade = ImageRequestBuilder.isCrossFade(b);
        radius = b.radius;
        circleCrop=b.circleCrop;
        skipMemoryCache=b.skipMemoryCache;
        roundedCorners=b.roundedCorners;
        cornerRadius=b.cornerRadius;
        placeholderResId=b.placeholderResId;
        height=b.height;
        radius=b.radius;
        this.overrideHeight = ImageRequestBuilder.getOverrideHeight(b);
        this.transition = ImageRequestBuilder.getTransition(b);
        this.transformation = ImageRequestBuilder.getTransformation(b);
        this.borderWidth = ImageRequestBuilder.getBorderWidth(b);
        this.borderColor = ImageRequestBuilder.getBorderColor(b);
        this.animate = ImageRequestBuilder.isAnimate(b);
    }

    /**
     * The getters return the stored fields unchanged; duration, borderWidth, borderColor and
     * transformation have no getter and are read through their public fields.
     */
    public int getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isNoTransform() {
        return noTransform;
    }

    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public boolean isAnimate() {
        return animate;
    }

    public int getRadius() {
        return radius;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getHeight() {
        return height;
    }

    public Target<Bitmap> getTarget() {
        return target;
    }

    /**
     * Typed as Object, so whatever was passed to setUrl comes back without conversion or checking.
     */
    public Object getUrl() {
        return url;
    }

    public RequestListener<android.graphics.drawable.Drawable> getTransition() {
        return transition;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public Target<android.graphics.drawable.Drawable> getThumbnail() {
        return thumbnail;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * Accumulates options through chained calls that mutate this instance and return it. Nothing
     * is validated, so conflicting flags such as circleCrop and roundedCorners can both be true
     * and are passed on together.
     */
    public static class ImageRequestBuilder {
        public Object url;
        public ImageView imageView;
        public int fallbackResId;
        public int errorResId;
        public int placeholderResId;
        public boolean centerCrop = false;
        public boolean noTransform = false;
        public boolean ignoreCache = false;
        public boolean crossFade = false;
        public Target<Drawable> thumbnail;
        public Target<Bitmap> target;
        public boolean skipMemoryCache;
        public boolean circleCrop;
        public boolean roundedCorners;
        public int duration;
        public int radius;
        public int overrideWidth;
        public int overrideHeight;
        public int cornerRadius;
        public float borderWidth;
        public int borderColor;
        public boolean preload;
        public int height;
        public RequestListener<Drawable> transition;
        public ImageTransforms.CornerType transformation;
        public boolean animate = true;

        public ImageRequestBuilder() {
        }

        /**
         * The static accessors read a builder's fields for the ImageRequest constructor;
         * getThumbnail, getTransition and getTarget2 return raw types, so assigning their results
         * to the typed request fields is unchecked.
         */
        public static int getDuration(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.duration;
        }

        public static float getBorderWidth(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.borderWidth;
        }

        public static int getFallbackResId(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.fallbackResId;
        }

        public static boolean isIgnoreCache(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.ignoreCache;
        }

        public static Target getThumbnail(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.thumbnail;
        }

        public static boolean isCrossFade(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.crossFade;
        }

        public static ImageTransforms.CornerType getTransformation(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.transformation;
        }

        public static boolean isPreload(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.preload;
        }

        public static boolean isCenterCrop(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.centerCrop;
        }

        public static int getOverrideWidth(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.overrideWidth;
        }

        public static int getErrorResId(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.errorResId;
        }

        public static RequestListener getTransition(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.transition;
        }

        public static boolean isAnimate(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.animate;
        }

        public static int getOverrideHeight(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.overrideHeight;
        }

        public static Target getTarget2(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.target;
        }

        public static boolean isNoTransform(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.noTransform;
        }

        public static Object getUrl2(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.url;
        }

        public static int getBorderColor(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.borderColor;
        }

        public static ImageView getImageView(ImageRequestBuilder imageRequestBuilder) {
            return imageRequestBuilder.imageView;
        }

        /**
         * The first argument goes into radius and the second into overrideHeight. overrideWidth is
         * only set through setOverrideWidth, so a call such as override(20, 300) leaves the width
         * at its previous value, which is 0 if never set.
         */
        public ImageRequestBuilder override(int radius, int overrideHeight) {
            this.radius = radius;
            this.overrideHeight = overrideHeight;
            return this;
        }

        public ImageRequestBuilder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * Only turns the flag on; setBorder turns it on as well, and no builder method turns it
         * off.
         */
        public ImageRequestBuilder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public ImageRequestBuilder setOverrideWidth(int overrideWidth) {
            this.overrideWidth = overrideWidth;
            return this;
        }

        public ImageRequestBuilder doNotAnimate() {
            this.animate = false;
            return this;
        }

        /**
         * Each call creates a new request from the current builder state, so one builder can
         * produce several requests, each reflecting the settings at the time of its call.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }

        public ImageRequestBuilder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public ImageRequestBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Unlike setCrossFade, this can only enable the flag; whichever of the two is called last
         * decides the value.
         */
        public ImageRequestBuilder enableCrossFade() {
            this.crossFade = true;
            return this;
        }

        public ImageRequestBuilder skipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        public ImageRequestBuilder circleCrop() {
            this.circleCrop = true;
            return this;
        }

        /**
         * Unlike most flag methods here, this takes an explicit value, so it can also switch
         * preloading back off.
         */
        public ImageRequestBuilder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public ImageRequestBuilder setFallbackResId(int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }

        public ImageRequestBuilder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public ImageRequestBuilder noTransform() {
            this.noTransform = true;
            return this;
        }

        /**
         * Sets the flag together with its radius and corner type, so the three fields stay
         * consistent; cornerRadius is separate from radius, which override writes.
         */
        public ImageRequestBuilder roundedCorners(int cornerRadius, ImageTransforms.CornerType transformation) {
            this.roundedCorners = true;
            this.cornerRadius = cornerRadius;
            this.transformation = transformation;
            return this;
        }

        /**
         * Any object is accepted and stored as is; a later call replaces the earlier value.
         */
        public ImageRequestBuilder setUrl(Object url) {
            this.url = url;
            return this;
        }

        public ImageRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        // Setting a border also switches on center crop.
        public ImageRequestBuilder setBorder(float borderWidth, int borderColor) {
            this.centerCrop = true;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
            return this;
        }

        /**
         * Stores a Bitmap target separately from the ImageView; both can be set on the same
         * builder, and the builder does not choose between them.
         */
        public ImageRequestBuilder setTarget(Target<Bitmap> target) {
            this.target = target;
            return this;
        }

        public ImageRequestBuilder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }
    }
}
