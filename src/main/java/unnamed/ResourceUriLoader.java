/*
 * Loads Android resource IDs by turning each into an android.resource URI and handing it to a Uri
 * loader for the same data type. Each nested factory builds one such loader: three ask the
 * multi-model factory for a Uri loader producing asset file descriptors, parcel file descriptors
 * or streams, and UriFactory uses PassthroughModelLoader instead. The raw ModelLoader methods cast
 * the model to Integer and forward to the typed versions.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Declared with the raw ModelLoader type, so handles and buildLoadData receive Object and a
 * non-Integer model fails the cast.
 */
public class ResourceUriLoader<Data> implements ModelLoader{
   public final Resources resources;

   public final ModelLoader<Uri, Data> uriLoader;

   public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
      public final Resources resources;

      public AssetFileDescriptorFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
         return new ResourceUriLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
      }

      /**
       * The factory holds only Resources, so teardown has nothing to release.
       */
      @Override
      public void teardown() {
      }
   }

   public static class UriFactory implements ModelLoaderFactory<Integer, Uri> {
      public final Resources resources;

      public UriFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public @NonNull ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiModelLoaderFactory) {
         // Ignores the multi-model factory and always pairs the resources with
         // PassthroughModelLoader.getInstance().
         return new ResourceUriLoader<>(this.resources, PassthroughModelLoader.getInstance());
      }

      @Override
      public void teardown() {
      }
   }

   public static class FileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

      public final Resources resources;

      public FileDescriptorFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public @NonNull ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
         return new ResourceUriLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
      }

      @Override
      public void teardown() {
      }
   }

   public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
      public final Resources resources;

      public StreamFactory(Resources resources) {
         this.resources = resources;
      }

      @Override
      public @NonNull ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
         return new ResourceUriLoader<>(this.resources, multiModelLoaderFactory.build(Uri.class, InputStream.class));
      }

      @Override
      public void teardown() {
      }
   }



   public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
      this.resources = resources;
      this.uriLoader = uriLoader;
   }

   @Override
   public boolean handles(@NonNull Object o) {
      return isValidResourceId((Integer) o);
   }

   @Override
   public LoadData buildLoadData(@NonNull Object o, int i, int i1, @NonNull Options options) {
      return buildLoadData((Integer) o, i, i1, options);
   }

   @Nullable
   public final Uri toUri(Integer resourceId) {
      try {
         String resourcePackageName = this.resources.getResourcePackageName(resourceId);
         String resourceTypeName = this.resources.getResourceTypeName(resourceId);
         String resourceEntryName = this.resources.getResourceEntryName(resourceId);
         StringBuilder sb = new StringBuilder(resourcePackageName.length() + 13 + resourceTypeName.length() + resourceEntryName.length());
         sb.append(ContentResolver.SCHEME_ANDROID_RESOURCE);
         sb.append("://");
         sb.append(resourcePackageName);
         sb.append('/');
         sb.append(resourceTypeName);
         sb.append('/');
         sb.append(resourceEntryName);
         return Uri.parse(sb.toString());
      } catch (Resources.NotFoundException e) {
         if (Log.isLoggable("ResourceLoader", 5)) {
            StringBuilder logMessage = new StringBuilder();
            logMessage.append("Received invalid resource id: ");
            logMessage.append(resourceId);
            Log.w("ResourceLoader", logMessage.toString(), e);
         }
         return null;
      }
   }


   public LoadData<Data> buildLoadData(@NonNull Integer resourceId, int width, int height, @NonNull Options options) {
      Uri uri = this.toUri(resourceId);
      ModelLoader<Uri, Data> modelLoader = this.uriLoader;
      // A null URI short-circuits to null load data, so the Uri loader is never asked about an
      // unknown resource.
      return uri == null ? null : modelLoader.buildLoadData(uri, width, height, options);
   }


   /**
    * Accepts every Integer, so bad IDs are caught only later, when toUri fails to look them up.
    */
   public boolean isValidResourceId(@NonNull Integer num) {
      return true;
   }
}
