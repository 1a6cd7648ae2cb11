/*
 * Glide fetcher that opens an asset path as a ParcelFileDescriptor; the base class calls
 * loadResource to get the data and close to release it.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends AssetPathFetcher<ParcelFileDescriptor> {
  public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  @NonNull
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public ParcelFileDescriptor loadResource(AssetManager assetManager, String path) throws IOException {
    // AssetManager.openFd only works for assets stored uncompressed and throws for compressed
    // ones.
    return assetManager.openFd(path).getParcelFileDescriptor();
  }
}
