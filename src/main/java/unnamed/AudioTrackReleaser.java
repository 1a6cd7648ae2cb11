/*
 * Starting this thread calls release on the platform track away from the caller's thread; the
 * wrapping ExoPlayer track is held alongside it.
 */
package unnamed;

import com.google.android.exoplayer.audio.AudioTrack;

/**
 * Releases a platform {@link android.media.AudioTrack} on a separate thread.
 */
public class AudioTrackReleaser extends Thread {

  public final AudioTrack owner;
  public final android.media.AudioTrack audioTrack;

  public AudioTrackReleaser(AudioTrack owner, android.media.AudioTrack audioTrack) {
    this.owner = owner;
    this.audioTrack = audioTrack;
  }

  @Override
  public void run() {
    audioTrack.release();
  }
}
