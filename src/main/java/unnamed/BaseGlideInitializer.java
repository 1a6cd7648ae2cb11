/*
 * Abstract Glide module base that reports itself as persistent and leaves builder initialization
 * as a no-op for subclasses to override.
 */
package unnamed;

import com.bumptech.glide.GlideBuilder;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseGlideInitializer extends BaseGlideModule implements ModuleInitializer {
    public boolean isPersistent() {
        return true;
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull GlideBuilder glideBuilder) {
    }
}
