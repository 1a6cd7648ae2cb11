/*
 * Lets Glide resolve MediaStore Uris to File objects on the device. handles limits the loader to
 * MediaStore Uris. buildLoadData keys the request by the Uri and creates a fetcher that queries
 * the content resolver for the file's data column, then returns a File for that path. The factory
 * builds the loader with the context it was given and does not use other registered loaders.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoader implements ModelLoader<Uri, File> {
  public final Context context;

  public UriFileLoader(Context context) {
    this.context = context;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // Uris outside MediaStore are left to other loaders.
    return MediaStoreUtil.isMediaStoreUri(uri);
  }

  @Override
  public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
    // Width, height and options are ignored, and the cache key depends only on the Uri.
    return new LoadData<>(
        new ObjectKey(uri),
        new UriFileFetcher(context, uri));
  }

  private static class UriFileFetcher implements DataFetcher<File> {
    /**
     * Only the DATA column is requested, and its value is used as the file's path.
     */
    public static final String[] PROJECTION = new String[] { MediaStore.Files.FileColumns.DATA };
    public final Context context;
    public final Uri uri;

    public UriFileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
      // The query runs synchronously on whichever thread Glide calls loadData on.
      Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null /*selection*/, null /*selectionArgs*/,
          null /*sortOrder*/);

      String path = null;
      if (cursor != null) {
        try {
          // Only the first row is read; a cursor with no rows leaves path null.
          if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
          }
        } finally {
          // Closing in finally releases the cursor even if the column lookup throws.
          cursor.close();
        }
      }
      // A null cursor, a cursor with no rows, and a null or empty path all end up here and are
      // reported as FileNotFoundException.
      if (TextUtils.isEmpty(path)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        return;
      }
      // The File is built from the path without checking that the file exists.
      callback.onDataReady(new File((path)));
    }

    /**
     * There is nothing to release here, because the cursor is already closed inside loadData.
     */
    @Override
    public void cleanup() { }

    @Override
    public void cancel() { }

    @NonNull
    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // LOCAL tells Glide the data came from the device, not from the network.
      return DataSource.LOCAL;
    }
  }

  public static final class UriFileLoaderFactory implements ModelLoaderFactory<Uri, File> {
    public final Context context;

    public UriFileLoaderFactory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
      return new UriFileLoader(context);
    }

    @Override
    public void teardown() {
    }
  }
}
