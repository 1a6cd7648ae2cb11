/*
 * Runnable holding a renderer and a decoder initialization exception. When run, it passes that
 * exception to onDecoderInitializationError on the object that
 * MediaCodecTrackRenderer.lllIlllIIIIlllI returns for the stored renderer.
 */
package unnamed;

import com.google.android.exoplayer.MediaCodecTrackRenderer;

public class DecoderErrorNotifier implements Runnable {
    public final MediaCodecTrackRenderer renderer;
    public final MediaCodecTrackRenderer.DecoderInitializationException exception;

    public DecoderErrorNotifier(MediaCodecTrackRenderer renderer, MediaCodecTrackRenderer.DecoderInitializationException exception) {
        this.renderer = renderer;
        this.exception = exception;
    }

    @Override
    public void run() {
        MediaCodecTrackRenderer.lllIlllIIIIlllI(renderer).onDecoderInitializationError(exception);
    }
}
