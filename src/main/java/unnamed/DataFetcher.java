package unnamed;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fetches a particular type of data.
 *
 * @param <T> The type of data that will be returned.
 */
public interface DataFetcher<T> {
  /**
   * Fetches the data and reports the result or the failure through the given callback.
   *
   * @param priority The priority with which the request should be completed.
   * @param callback The callback to use when the request is complete.
   */
  void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

  /** Releases any resources used by this data fetcher. */
  void cleanup();

  /** Cancels an in-progress load, where possible. */
  void cancel();

  /** Returns the class of the data this fetcher will attempt to retrieve. */
  @NonNull Class<T> getDataClass();

  /** Returns the {@link DataSource} this fetcher will return data from. */
  @NonNull DataSource getDataSource();

  /**
   * Receives the result of {@link #loadData(Priority, DataCallback)}.
   *
   * @param <T> The type of data that has loaded.
   */
  interface DataCallback<T> {

    /** Called with the loaded data if loading succeeded. */
    void onDataReady(@Nullable T data);

    /** Called when loading fails with the cause of the failure. */
    void onLoadFailed(@NonNull Exception e);
  }
}
