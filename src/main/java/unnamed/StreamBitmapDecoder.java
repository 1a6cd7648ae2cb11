/*
 * Decodes an InputStream into a Bitmap resource through Downsampler. The input is buffered unless
 * it is already a buffered stream, then wrapped in an exception catcher and a mark enforcer. The
 * callbacks share the buffer and the exception tracker: once bounds are read they fix the buffer's
 * mark limit, and at the end they rethrow any exception the tracker caught. The pooled wrappers
 * are released in finally, whether decoding returns or throws.
 */
package unnamed;
import com.bumptech.glide.util.MarkEnforcingInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes Bitmaps from {@link InputStream}s using a {@link Downsampler}.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler,
      ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) {
    return downsampler.handles(inputStream);
  }

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream inputStream, int width, int height,
      @NonNull Options options) throws IOException {
    RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    // Only a buffer created here is released by this method; a buffer passed in by the caller
    // stays the caller's to release.
    if (inputStream instanceof RecyclableBufferedInputStream) {
      // Already buffered.
      bufferedStream = (RecyclableBufferedInputStream) inputStream;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
      ownsBufferedStream = true;
    }

    // The tracker keeps the IOException from a failed read instead of throwing it mid-decode, so
    // the failure can be checked after decoding.
    ExceptionCatchingInputStream exceptionTracker = ExceptionCatchingInputStream.obtain(bufferedStream);
    // Reads are limited to the marked range so the decoder's reset after reading the header stays
    // valid.
    MarkEnforcingInputStream imageReader = new MarkEnforcingInputStream(exceptionTracker);
    UntrustedCallbacks decodeCallbacks = new UntrustedCallbacks(bufferedStream, exceptionTracker);
    try {
      return downsampler.decode(imageReader, width, height, options, decodeCallbacks);
    } finally {
      // The tracker is always returned to its pool, but the buffer is released only when this call
      // created it.
      exceptionTracker.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  /**
   * Fixes the stream's mark limit once the bounds are read and rethrows any exception
   * the stream caught while decoding.
   */
  static class UntrustedCallbacks implements Downsampler.DecodeCallbacks {

    public final RecyclableBufferedInputStream stream;
    public final ExceptionCatchingInputStream exceptionTracker;

    public UntrustedCallbacks(RecyclableBufferedInputStream stream, ExceptionCatchingInputStream exceptionTracker) {
      this.stream = stream;
      this.exceptionTracker = exceptionTracker;
    }

    @Override
    public void onObtainBounds() {
      // Fixes the buffer's mark limit once the image bounds have been read.
      stream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
      IOException e = exceptionTracker.getException();
      if (e != null) {
        // A bitmap decoded from a stream that failed is handed back to the pool for reuse before
        // the error is thrown; a null bitmap is skipped.
        if (bitmap != null) {
          bitmapPool.put(bitmap);
        }
        throw e;
      }
    }
  }
}
