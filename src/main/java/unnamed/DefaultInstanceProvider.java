/*
 * Supplies Glide's default request options: the instance given at construction, or a new
 * GlideRequestOptions when that was null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class DefaultInstanceProvider implements Glide.RequestOptionsFactory {
    public final GlideBuilder owner;
    public final GlideRequestOptions instance;

    public DefaultInstanceProvider(GlideBuilder owner, GlideRequestOptions instance) {
        this.owner = owner;
        this.instance = instance;
    }

    @NonNull
    @Override
    public GlideRequestOptions build() {
        // With a null instance, each call returns a fresh object rather than a shared one, so the
        // result is never null.
        return instance != null ? instance : new GlideRequestOptions();
    }
}
