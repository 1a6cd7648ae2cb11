/*
 * Factory whose build wraps any model in an ObjectFetcher. getDataClass always throws
 * UnsupportedOperationException, so callers cannot ask it for its data class.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ObjectLoaderFactory implements DataFetcher2.DataFetcherFactory<Object> {

    @NonNull
    @Override
    public DataFetcher2<Object> build(@NonNull Object model) {
        return new ObjectFetchers.ObjectFetcher(model);
    }

    @NonNull
    @Override
    public Class<Object> getDataClass() {
        throw new UnsupportedOperationException("Not implemented");
    }
}
