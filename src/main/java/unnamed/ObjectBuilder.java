package unnamed;

import androidx.annotation.NonNull;

public class ObjectBuilder implements ImageLoaderConfig.Builder {
  public final ImageLoaderSetup outer;
    public ObjectBuilder(ImageLoaderSetup outer) {
        this.outer = outer;
    }

    @Override
    @NonNull
    public GlideRequestOptions build() {
        // Builds a fresh default GlideRequestOptions on every call.
        return new GlideRequestOptions();
    }
}
