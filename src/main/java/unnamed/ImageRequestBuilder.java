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

/**
 * Builder subclass that narrows every chained call's return type to ImageRequestBuilder, so chains
 * keep this type without casts at call sites.
 */
public class ImageRequestBuilder<TranscodeType> extends IlIIllIIlllllII<TranscodeType> implements Cloneable {
   public ImageRequestBuilder(@NonNull IlIIIllllIlll glide, @NonNull IllIIIlllllllIl requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IIIIIIIIlIIIll() {
      // The cast holds only while the superclass returns this same instance or a clone of it,
      // which is always an ImageRequestBuilder.
      return (ImageRequestBuilder)super.IIIIIIIIlIIIll();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IIIIlIllll() {
      return (ImageRequestBuilder)super.IIIIlIllll();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IIIlIlllllIIIl(@Nullable File file) {
      // Overrides that call super and return this keep the same builder instance, so the result
      // must not be treated as an independent copy.
      super.IIIlIlllllIIIl(file);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IIlllllllIIll(@Nullable Object model) {
      super.IIlllllllIIll(model);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IlIllllllllIIlI(int width, int height) {
      return (ImageRequestBuilder)super.IlIllllllllIIlI(width, height);
   }

   /**
    * The multiplier is annotated to lie between 0 and 1.
    */
   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IllIIIIIIIlIllI(@FloatRange(
      from = 0.0,
      to = 1.0
   ) float multiplier) {
      return (ImageRequestBuilder)super.IllIIIIIIIlIllI(multiplier);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> IllIlIIlIIll(@Nullable Uri uri) {
      super.IllIlIIlIIll(uri);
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
   public ImageRequestBuilder<TranscodeType> lIlIIIIllIlII(@NonNull Class<?> resourceClass) {
      return (ImageRequestBuilder)super.lIlIIIIllIlII(resourceClass);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lIllIlIIIlllIlI() {
      return (ImageRequestBuilder)super.lIllIlIIIlllIlI();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> llIllIIlIIlIIII(boolean flag) {
      return (ImageRequestBuilder)super.llIllIIlIIlIIII(flag);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIIIlIlIIlll(@DrawableRes int resourceId) {
      return (ImageRequestBuilder)super.lllIIIlIlIIlll(resourceId);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIIllIllllIl(boolean flag) {
      return (ImageRequestBuilder)super.lllIIllIllllIl(flag);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllllIllIIIIIll(@Nullable IIlIIllllIIll<TranscodeType> listener) {
      return (ImageRequestBuilder)super.lllllIllIIIIIll(listener);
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
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIllll(@Nullable Drawable drawable) {
      return (ImageRequestBuilder)super.lllIlllIIIIllll(drawable);
   }

   /**
    * Not NonNull like the others; the cast relies on super.clone keeping the runtime class, as
    * Object.clone does.
    */
   @CheckResult
   @Override
   public ImageRequestBuilder<TranscodeType> clone() {
      return (ImageRequestBuilder)super.clone();
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIllll(@NonNull llIlllIIlIllI key) {
      return (ImageRequestBuilder)super.lllIlllIIIIllll(key);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull IlllIIlIlllIlI value) {
      return (ImageRequestBuilder)super.lllIlllIIIIlllI(value);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull IIIlIllIIIlllI value) {
      return (ImageRequestBuilder)super.lllIlllIIIIlllI(value);
   }

   @CheckResult
   @NonNull
   @Override
   public <Y> ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull IIlIIIlIlIlllIl<Y> option, @NonNull Y value) {
      return (ImageRequestBuilder)super.lllIlllIIIIlllI(option, value);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull IlIIIlIIlllIlIl options) {
      return (ImageRequestBuilder)super.lllIlllIIIIlllI(options);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull lllIlIIlIlllIII<Bitmap> transformation) {
      return (ImageRequestBuilder)super.lllIlllIIIIlllI(transformation);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull lIIIIlIllllIIIl<?> options) {
      return (ImageRequestBuilder)super.lllIlllIIIIlllI(options);
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@NonNull IlIlIIIlIllIlI<?, ? super TranscodeType> options) {
      super.lllIlllIIIIlllI(options);
      return this;
   }

   @CheckResult
   @NonNull
   @Override
   public ImageRequestBuilder<TranscodeType> lllIlllIIIIlllI(@Nullable IIlIIllllIIll<TranscodeType> listener) {
      super.lllIlllIIIIlllI(listener);
      return this;
   }
}
