/*
 * Contract for fetching data of type T, with a factory that creates one fetcher per model path and
 * reports T's class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ModelFetcher<T> {

    public interface Factory<T> {
        @NonNull
        Class<T> getDataClass();

        @NonNull
        ModelFetcher<T> createFetcher(@NonNull T modelPath);
    }

    @NonNull
    T fetchData() throws IOException;

    void cleanup();
}
