/*
 * Supplies Glide with request options through its factory interface; each build call returns a
 * new, separate GlideRequestOptions instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class ObjectBuilder implements Glide.RequestOptionsFactory {
  public final GlideBuilder outer;
    public ObjectBuilder(GlideBuilder outer) {
        this.outer = outer;
    }

    @Override
    @NonNull
    public GlideRequestOptions build() {
        return new GlideRequestOptions();
    }
}
