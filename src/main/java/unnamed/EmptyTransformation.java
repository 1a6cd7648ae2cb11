package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A transformation that does nothing.
 *
 * @param <T> The type of the resource that will be transformed.
 */
public final class EmptyTransformation<T> implements ResourceTransformation<T> {
  /**
   * One shared instance serves every type, since it never reads or changes the resource.
   */
  public static final ResourceTransformation<?> EMPTY_TRANSFORMATION = new EmptyTransformation<>();

  @NonNull
  public static <T> EmptyTransformation<T> get() {
    return (EmptyTransformation<T>) EMPTY_TRANSFORMATION;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  @NonNull
  public Resource<T> transform(@NonNull Context context,
      @NonNull Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
