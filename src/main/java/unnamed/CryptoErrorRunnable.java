/*
 * Carries a crypto failure and the renderer it came from, so the error can be reported later when
 * the runnable is run.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer.MediaCodecTrackRenderer;

/**
 * A runnable that forwards a {@link MediaCodec.CryptoException} to the renderer's event listener.
 */
public class CryptoErrorRunnable implements Runnable {

  public final MediaCodec.CryptoException exception;

  public final MediaCodecTrackRenderer renderer;

  public CryptoErrorRunnable(MediaCodecTrackRenderer renderer,
       MediaCodec.CryptoException exception) {
    this.renderer = renderer;
    this.exception = exception;
  }

  @Override
  public void run() {
    // The listener is fetched from the renderer when the runnable runs, not when it is built.
    MediaCodecTrackRenderer.lllIlllIIIIlllI(renderer).onCryptoError(exception);
  }

}
