/*
 * Starts playback on the media player that reports preparation is done, so start never runs before
 * preparation.
 */
package unnamed;

import android.media.MediaPlayer;

public class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VoicePlayer voicePlayer;

    public StartOnPreparedListener(VoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
