/*
 * A Glide model loader that accepts Uris whose scheme is file, android.resource or content, and
 * turns each one into load data keyed by the Uri itself. The actual reading is delegated to a
 * DataFetcherFactory supplied at construction. Three nested factories provide one for InputStream,
 * ParcelFileDescriptor and AssetFileDescriptor, each wrapping a ContentResolver. Each nested
 * factory plays two roles: Glide calls build to get a loader that wraps it, and that loader then
 * calls buildFetcher on the same factory for each Uri.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data from {@link Uri}s with the file, android.resource and content schemes.
 *
 * @param <Data> The type of data that will be retrieved for {@link Uri}s.
 */
public class UriModelLoader2<Data> implements ModelLoader<Uri, Data> {
    /**
     * The set is wrapped as unmodifiable, so callers cannot change which schemes handles accepts.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                                    ContentResolver.SCHEME_CONTENT)));

    /**
     * A Factory for producing DataFetchers for a given Data type.
     *
     * @param <Data> The type of data that will be returned by the DataFetcher.
     */
    public interface DataFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    /**
     * Every load built by this loader uses this factory, and the factory decides which data type
     * is fetched.
     */
    public final DataFetcherFactory<Data> factory;

    public UriModelLoader2(DataFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // For a relative Uri, getScheme returns null; HashSet.contains accepts null and returns
        // false, so such a Uri is rejected. Matching is case-sensitive, so a scheme such as "FILE"
        // is not handled.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // width, height and options are not consulted. ObjectKey compares by the Uri's equals, so
        // equal Uris share one cache key at any requested size.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), factory.buildFetcher(uri));
    }

    /**
     * Loads {@link InputStream}s from {@link Uri}s using a {@link ContentResolver}.
     */
    public static class InputStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        public final ContentResolver contentResolver;

        public InputStreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory loaderRegistry) {
            // Passing this makes the factory the fetcher source as well, so every fetcher the
            // loader makes uses this factory's ContentResolver.
            return new UriModelLoader2<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            // A new fetcher is made for each buildLoadData call, so fetchers are not shared
            // between loads.
            return new StreamLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Loads {@link ParcelFileDescriptor}s from {@link Uri}s using a {@link ContentResolver}.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            DataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory loaderRegistry) {
            // As with the other factories, the same instance later supplies the fetchers, so
            // ParcelFileDescriptor loads all use this ContentResolver.
            return new UriModelLoader2<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            // Builds a new FileDescriptorLocalUriFetcher for the Uri for each load.
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Loads {@link AssetFileDescriptor}s from {@link Uri}s using a {@link ContentResolver}.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            DataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory loaderRegistry) {
            // The loader wraps this factory, so its AssetFileDescriptor fetchers use the resolver
            // held here.
            return new UriModelLoader2<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            // Builds a new AssetFileDescriptorLocalUriFetcher for the Uri for each load.
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }
}
