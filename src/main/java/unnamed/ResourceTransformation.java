package unnamed;

import com.bumptech.glide.load.Key;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An interface for transformations that operate on resources.
 *
 * @param <T> The type of the data contained by the resource that will be transformed.
 */
public interface ResourceTransformation<T> extends Key {
  /**
   * Transforms resource using {@code outWidth} and {@code outHeight} if necessary.
   *
   * @param resource The resource to transform.
   * @param outWidth The ideal width of the transformed resource.
   * @param outHeight The ideal height of the transformed resource.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight);

}
