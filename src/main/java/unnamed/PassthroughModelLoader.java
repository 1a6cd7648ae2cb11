/*
 * Glide model loader whose loaded data is the model object itself: buildLoadData keys the load on
 * the model and pairs it with a fetcher that returns it unchanged. The factory always builds the
 * shared loader instance, so registering it lets any model type pass straight through Glide's
 * loading pipeline.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

public class PassthroughModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final PassthroughModelLoader<?> INSTANCE = new PassthroughModelLoader<>();

    @Deprecated
    public PassthroughModelLoader() {
    }

    public static <T> PassthroughModelLoader<T> getInstance() {
        // Unchecked cast; one instance can serve every model type because the loader keeps no
        // fields.
        return (PassthroughModelLoader<T>) INSTANCE;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int i, int i2, @NonNull Options options) {
        // ObjectKey makes the cache key depend on the model's equals and hashCode; the requested
        // width, height and options are ignored.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ResourceFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        return true;
    }

    private static class ResourceFetcher<Model> implements DataFetcher<Model> {
        public final Model resource;

        public ResourceFetcher(Model model) {
            this.resource = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> dataCallback) {
            // Delivers the model at once on the calling thread, so cancel and cleanup have nothing
            // to do.
            dataCallback.onDataReady(this.resource);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, not a declared type.
            return (Class<Model>) this.resource.getClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> FACTORY = new Factory<>();

        @Deprecated
        public Factory() {
        }

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) FACTORY;
        }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory loaderRegistry) {
            // Ignores the registry and returns the shared loader.
            return PassthroughModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }
}
