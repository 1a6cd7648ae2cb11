/*
 * On a MediaPlayer error, tells the voice player's listener, when one is set, that playback
 * stopped, passing false.
 */
package unnamed;

import android.media.MediaPlayer;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {
  public final VoicePlayer voicePlayer;

  public PlayerErrorListener(VoicePlayer voicePlayer) {
    this.voicePlayer = voicePlayer;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    if (VoicePlayer.getPlayerListener(voicePlayer) != null) {
      VoicePlayer.getPlayerListener(voicePlayer).onPlaybackStopped(false);
    }
    // False tells MediaPlayer the error was not handled, so it then calls its completion listener.
    return false;
  }
}
