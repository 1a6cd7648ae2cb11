package unnamed;

import com.google.android.exoplayer.audio.AudioTrack;

/**
 * A {@link Runnable} that reports an audio track initialization error to the renderer's event listener.
 */
public class AudioInitErrorNotifier implements Runnable {

    public final llIIlIlIllIIlII renderer;

    public final AudioTrack.InitializationException error;

    public AudioInitErrorNotifier(llIIlIlIllIIlII renderer, AudioTrack.InitializationException error) {
        this.renderer = renderer;
        this.error = error;
    }

    /**
     * The listener is called on whichever thread runs this Runnable, and the error is forwarded
     * unchanged.
     */
    @Override public void run() {
        llIIlIlIllIIlII.lllIlllIIIIlllI(renderer).onAudioTrackInitializationError(error);
    }
}
