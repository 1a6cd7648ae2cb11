/*
 * Glide model loader for java.net.URL. It wraps each URL in a GlideUrl and delegates to the
 * GlideUrl-to-InputStream loader, which the nested factory takes from the registry. Width, height
 * and options are passed through unchanged.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<GlideUrl, InputStream> urlLoader;

  public UrlModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height,
      @NonNull Options options) {
    // A new GlideUrl is built for each request, and whatever LoadData the wrapped loader returns
    // is passed back as is.
    return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    // Accepts every URL, so any URL model reaches buildLoadData.
    return true;
  }

  public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
    @NonNull
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory loaderRegistry) {
      // Takes the loader the registry holds for GlideUrl to InputStream at the time the factory
      // builds.
      return new UrlModelLoader(loaderRegistry.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
