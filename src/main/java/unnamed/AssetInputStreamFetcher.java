/*
 * Lets Glide read an app asset as an InputStream: the inherited fetcher calls loadResource to open
 * the stored path through the AssetManager, and later passes that same stream back to close.
 */
package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetPathFetcher;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamFetcher extends AssetPathFetcher<InputStream> {

  public AssetInputStreamFetcher(AssetManager assetManager, String path) {
    super(assetManager, path);
  }

  @Override public InputStream loadResource(AssetManager assetManager, String path) throws IOException {
    return assetManager.open(path);
  }

  @Override public void close(InputStream data) throws IOException {
    data.close();
  }

  /**
   * Reports InputStream as the fetched type, so Glide pairs this fetcher with decoders that read
   * streams.
   */
  @NonNull @Override public Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
