/*
 * Glide model loader for images embedded in data URIs. handles accepts any model whose string form
 * starts with data:image. buildLoadData keys the cache on the model itself and creates a fetcher
 * that passes the whole string to a DataDecoder, which also releases the result in cleanup. The
 * nested factory supplies loaders that produce InputStream data.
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

import java.io.IOException;
import java.io.InputStream;

public final class DataUriLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final DataDecoder<Data> decoder;

    public static final class DataUriLoaderFactory<Model> implements ModelLoaderFactory<Model, InputStream> {
        /**
         * One decoder instance is created per factory and shared by every loader that build
         * returns; multiFactory is not used.
         */
        public final DataDecoder<InputStream> streamDecoder = new StreamDecoder(this);

        @Override
        @NonNull
        public ModelLoader<Model, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new DataUriLoader<>(this.streamDecoder);
        }

        @Override
        public void teardown() {
        }
    }

    private static final class DataUriFetcher<Data> implements DataFetcher<Data> {
        public final String dataUri;
        public Data data;
        public final DataDecoder<Data> reader;

        /**
         * Nothing to cancel, since decoding runs synchronously inside loadData.
         */
        @Override
        public void cancel() {
        }

        /**
         * Reported as LOCAL because the bytes come from the URI string itself, not from the
         * network.
         */
        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        public DataUriFetcher(String dataUri, DataDecoder<Data> reader) {
            this.dataUri = dataUri;
            this.reader = reader;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                this.data = this.reader.decode(this.dataUri);
                callback.onDataReady(this.data);
            } catch (IllegalArgumentException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                // data is still null if loadData never succeeded, so close must accept null; an
                // IOException from close is ignored.
                this.reader.close(this.data);
            } catch (IOException e) {
            }
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.reader.getDataClass();
        }
    }

    public interface DataDecoder<Data> {
        void close(Data data) throws IOException;

        Data decode(String str) throws IllegalArgumentException;

        Class<Data> getDataClass();
    }

    public DataUriLoader(DataDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // For example, "data:image/png;base64,..." matches, while a data:text URI or an http URL
        // does not; the check is case-sensitive.
        return model.toString().startsWith("data:image");
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DataUriFetcher(model.toString(), this.decoder));
    }
}
