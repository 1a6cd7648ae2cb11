/*
 * A Glide model loader that serves MediaStore image URIs through ThumbFetcher, but only for
 * thumbnail-sized requests. The factory builds a new loader from its stored context on each build
 * call, and the loader keeps only the application context.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriModelLoader implements ModelLoader<Uri, InputStream> {
   public final Context context;

   @Override
   public boolean handles(@NonNull Uri uri) {
      // Accepts only MediaStore image URIs, so Glide uses other loaders for every other Uri.
      return MediaStoreUtil.isMediaStoreImageUri(uri);
   }

   @Override
   public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
      // Returning null for sizes that are not thumbnails means this loader does not serve the
      // request. The cache key is built from the URI alone, so width and height do not change it.
      return MediaStoreUtil.isThumbnailSize(width, height) ? new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri)) : null;
   }

   public UriModelLoader(Context context) {
      // Keeping the application context means the loader does not hold on to an Activity.
      this.context = context.getApplicationContext();
   }

   public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
      public final Context context;

      @Override
      @NonNull
      public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
         // Each call returns a new loader built from the same stored context.
         return new UriModelLoader(this.context);
      }

      @Override
      public void teardown() {
         // Nothing to release.
      }

      public UriLoaderFactory(Context context) {
         this.context = context;
      }
   }
}
