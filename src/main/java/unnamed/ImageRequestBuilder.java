/*
 * Glide request builder subclass that overrides option and load methods only to narrow their
 * return type to ImageRequestBuilder, so chained calls keep this type. Each option method
 * delegates to RequestBuilder and casts what it returns, while the load, transition and listener
 * overrides call the parent and return this instead. No method adds behaviour of its own, so
 * request setup, caching and loading all happen in the parent builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
   public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> centerCrop() {
      // The cast holds only while the parent returns this builder or a copy with the same runtime
      // class; any other builder type would throw ClassCastException here.
      return (ImageRequestBuilder)super.centerCrop();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> circleCrop() {
      return (ImageRequestBuilder)super.circleCrop();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
      // The parent's return value is dropped and this instance is returned, so the caller keeps
      // chaining on the builder it already holds.
      super.load(file);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
      super.load(model);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> override(int width, int height) {
      // Fixes the target size in pixels, so override(200, 100) asks for a 200 by 100 load instead
      // of using the view's size.
      return (ImageRequestBuilder)super.override(width, height);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(
      from = 0.0,
      to = 1.0
   ) float multiplier) {
      // Scales the target size: 0.5 on a 400 pixel wide target loads a 200 pixel wide image. The
      // annotation limits the value to 0 through 1.
      return (ImageRequestBuilder)super.sizeMultiplier(multiplier);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
      super.load(uri);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
      return (ImageRequestBuilder)super.error(resourceId);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
      return (ImageRequestBuilder)super.decode(resourceClass);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> dontAnimate() {
      return (ImageRequestBuilder)super.dontAnimate();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
      // true keeps the result out of the memory cache only; disk caching is set separately through
      // diskCacheStrategy.
      return (ImageRequestBuilder)super.skipMemoryCache(flag);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
      return (ImageRequestBuilder)super.placeholder(resourceId);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
      // With true, the request fails instead of fetching from the source when the resource is not
      // already cached.
      return (ImageRequestBuilder)super.onlyRetrieveFromCache(flag);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
      // Adds a listener to those already set, whereas listener below replaces them all.
      return (ImageRequestBuilder)super.addListener(listener);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
      super.load(string);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
      return (ImageRequestBuilder)super.placeholder(drawable);
   }

   @CheckResult
   @Override
   public ImageRequestBuilder<TranscodeType> clone() {
      // Returns a separate copy, so options set on the copy leave this builder unchanged.
      return (ImageRequestBuilder)super.clone();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
      return (ImageRequestBuilder)super.signature(key);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy value) {
      return (ImageRequestBuilder)super.diskCacheStrategy(value);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority value) {
      return (ImageRequestBuilder)super.priority(value);
   }

   @CheckResult
   @NonNull
   @Override
   public <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
      // The Y type parameter ties the value's type to the option, so a mismatched value fails to
      // compile.
      return (ImageRequestBuilder)super.set(option, value);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat options) {
      return (ImageRequestBuilder)super.format(options);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
      return (ImageRequestBuilder)super.transform(transformation);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
      return (ImageRequestBuilder)super.apply(options);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
      // Like the load overrides, returns this rather than the parent's result.
      super.transition(options);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
      // Replaces any listeners set before, including those added with addListener.
      super.listener(listener);
      return this;
   }
}
