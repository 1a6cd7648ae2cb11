package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * The base registerComponents does nothing. Subclasses override it to change the registry.
 */
public abstract class BaseGlideModule implements ComponentRegistrar {

  @Override
  public void registerComponents(
      @NonNull Context context,
      @NonNull GlideContext glideContext,
      @NonNull Registry registry) {
    // Default empty impl.
  }
}
