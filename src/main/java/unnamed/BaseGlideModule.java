/*
 * Gives Glide library modules a shared base whose registerComponents adds nothing, so subclasses
 * override it only when they register components.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class BaseGlideModule extends LibraryGlideModule {

  @Override
  public void registerComponents(
      @NonNull Context context,
      @NonNull Glide glideContext,
      @NonNull Registry registry) {
    // Default empty impl.
  }
}
