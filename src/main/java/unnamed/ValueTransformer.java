package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

/**
 * A {@link Transformer} of {@link Resource Resources}.
 */
public interface ValueTransformer<T> extends Transformer<Resource<T>> {

  /**
   * Returns the {@link Key} for the given options.
   */
  @NonNull
  Key transform(@NonNull Options options);
}
