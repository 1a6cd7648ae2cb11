/*
 * Lets Glide use an in-memory byte array as a model, delivered as an InputStream or a ByteBuffer.
 * Each factory builds a ByteArrayLoader around a converter. The loader pairs a key for the array
 * with a fetcher, and the fetcher runs the converter on request and passes the result straight to
 * the callback.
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

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Loads data of a given type from byte[]s. */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
  /** Converts an in memory byte array to an internal data type. */
  public interface ByteArrayConverter<Data> {
    /** Convert a byte array into an instance of the internal data type. */
    Data convert(byte[] model);

    /**
     * Return the {@link Class} of the internal data type loaded from the {@link ByteArrayFetcher}.
     */
    Class<Data> getDataClass();
  }

  /**
   * Shared with every fetcher this loader builds. It supplies both the conversion and the data
   * class the fetcher reports.
   */
  public final ByteArrayConverter<Data> converter;

  public ByteArrayLoader(ByteArrayConverter<Data> converter) {
    this.converter = converter;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull byte[] model, int width, int height, @NonNull Options options) {
    // The key wraps the array object itself. Width, height and options are ignored because the
    // bytes pass through unchanged.
    return new LoadData<>(
        new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
  }

  @Override
  public boolean handles(@NonNull byte[] model) {
    // Every byte array is accepted, including an empty one.
    return true;
  }

  private static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final byte[] model;
    public final ByteArrayConverter<Data> converter;

    public ByteArrayFetcher(byte[] model, ByteArrayConverter<Data> converter) {
      this.model = model;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      // Conversion runs synchronously on the calling thread. If it throws, the exception escapes
      // loadData and the callback is never told of a failure.
      Data data = converter.convert(model);
      callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * There is nothing to stop, because loadData has already finished by the time it returns.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Reported as local because the bytes are already in memory.
      return DataSource.LOCAL;
    }
  }

  /** Factory for loading {@link InputStream}s from byte[] data. */
  public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

    public ByteArrayStreamFactory() {}

    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(
          new ByteArrayConverter<InputStream>() {
            @Override
            public InputStream convert(byte[] model) {
              return new ByteArrayInputStream(model);
            }

            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }
          });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Factory for loading {@link ByteBuffer}s from byte[]s. */
  public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

    public ByteArrayBufferFactory() {}

    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(
          new ByteArrayConverter<ByteBuffer>() {
            @Override
            public ByteBuffer convert(byte[] model) {
              // ByteBuffer.wrap shares the array rather than copying it, so later writes to the
              // array show through the buffer.
              return ByteBuffer.wrap(model);
            }

            @Override
            public Class<ByteBuffer> getDataClass() {
              return ByteBuffer.class;
            }
          });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
