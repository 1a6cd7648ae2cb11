/*
 * Lets Glide load http and https Uris by turning each Uri into a GlideUrl and delegating to a
 * loader for GlideUrl, so Uri models reuse the URL loading path. The nested factory builds that
 * wrapped loader from Glide's multi-model factory, with InputStream as the output.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader2<Data> implements ModelLoader<Uri, Data> {

  /**
   * The set is read-only, so the accepted schemes cannot change at run time.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  public final ModelLoader<GlideUrl, Data> modelLoader;

  public HttpUriLoader2(ModelLoader<GlideUrl, Data> modelLoader) {
    this.modelLoader = modelLoader;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // A Uri with no scheme gives null, which is not in the set, so that Uri is not handled.
    return SCHEMES.contains(uri.getScheme());
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    // The whole Uri string becomes the URL, query included.
    GlideUrl glideUrl = new GlideUrl(uri.toString());
    return modelLoader.buildLoadData(glideUrl, width, height, options);
  }

  /**
   * Factory for loading {@link InputStream}s from Uris.
   */
  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Asks Glide's registry for the loader that maps GlideUrl to InputStream and wraps it.
      return new HttpUriLoader2<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
