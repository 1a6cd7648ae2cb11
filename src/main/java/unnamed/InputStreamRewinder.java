package unnamed;
import com.bumptech.glide.load.data.DataRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRewinder implements DataRewinder<InputStream> {
  // 5mb.
  private static final int MARK_LIMIT = 5 * 1024 * 1024;

  public final RecyclableBufferedInputStream bufferedStream;

  public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
    bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    // The mark is set at construction so rewindAndGet can return to the first byte, as long as no
    // more than MARK_LIMIT bytes have been read.
    bufferedStream.mark(MARK_LIMIT);
  }

  @Override
  public void cleanup() {
    // Releases the buffered stream's buffers; the rewinder should not be used afterwards.
    bufferedStream.release();
  }

  public void stopBuffering() {
    // Delegates to fixMarkLimit; rewinding after this depends on that method.
    bufferedStream.fixMarkLimit();
  }

  @NonNull
  @Override
  public InputStream rewindAndGet() throws IOException {
    // Resets to the mark set in the constructor, and returns the same stream instance each time.
    bufferedStream.reset();
    return bufferedStream;
  }

  /**
   * Factory for producing {@link InputStreamRewinder}s from {@link InputStream}s.
   */
  public static final class Factory implements DataRewinder.Factory<InputStream> {
    public final ArrayPool byteArrayPool;

    public Factory(ArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @NonNull
    @Override
    public DataRewinder<InputStream> build(InputStream data) {
      // Each build wraps the data in a new rewinder that shares this factory's pool.
      return new InputStreamRewinder(data, byteArrayPool);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
