/*
 * Glide transformation for a GifDrawable that applies a wrapped Bitmap transformation. It
 * transforms the drawable's current frame once and registers both the wrapped transformation and
 * that result with the drawable through setFrameTransformation. Equality, hash code and the disk
 * cache key all come from the wrapped transformation, so two wrappers around equal transformations
 * count as the same for Glide's caching.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class WrappedBitmapTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;

    public WrappedBitmapTransformation(Transformation<Bitmap> resourceTransformation) {
        // Fails at once on null, so every later call has a transformation to delegate to.
        this.wrapped = (Transformation) Preconditions.checkNotNull(resourceTransformation);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof WrappedBitmapTransformation) {
            return this.wrapped.equals(((WrappedBitmapTransformation) other).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    @NonNull
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resourceIn, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resourceIn.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = gifDrawable.getCurrentFrame();
        Resource<Bitmap> bitmapDrawableResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> bitmapResourceTransform = this.wrapped.transform(context, bitmapDrawableResource, outWidth, outHeight);
        // The temporary frame resource is recycled only when the wrapped transformation produced a
        // different resource; recycling it when the input came back unchanged would return to the
        // pool the very bitmap read on the next line.
        if (!bitmapDrawableResource.equals(bitmapResourceTransform)) {
            bitmapDrawableResource.recycle();
        }
        Bitmap bitmap = bitmapResourceTransform.get();
        gifDrawable.setFrameTransformation(this.wrapped, bitmap);
        // The input resource is returned unchanged. The transformed bitmap is handed to the
        // drawable through setFrameTransformation.
        return resourceIn;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
