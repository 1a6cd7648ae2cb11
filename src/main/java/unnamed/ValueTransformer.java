package unnamed;

import androidx.annotation.NonNull;

/**
 * A {@link Transformer} of {@link Resource Resources}.
 */
public interface ValueTransformer<T> extends Transformer<Resource<T>> {

  /**
   * Returns the {@link CacheKey} for the given options.
   */
  @NonNull
  CacheKey transform(@NonNull Options options);
}
