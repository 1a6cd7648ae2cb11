/*
 * Adapts a PlaybackPlayer to Android's MediaController.MediaPlayerControl: start and pause set the
 * play-when-ready flag, positions and durations are narrowed from long to int, and a duration of
 * -1 is reported as zero and sends every seek to 0.
 */
package unnamed;

import android.widget.MediaController;

public class MediaPlayerControlAdapter implements MediaController.MediaPlayerControl {

    public final PlaybackPlayer player;

    public MediaPlayerControlAdapter(PlaybackPlayer player) {
        this.player = player;
    }

    @Override
    public int getAudioSessionId() {
        // Throws on every call, so callers must not ask this adapter for an audio session.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getBufferPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public int getCurrentPosition() {
        // Position reads 0 while the duration is -1, whatever the player reports; otherwise the
        // long is truncated to int.
        return player.getDuration() == -1L ? 0 : (int) player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration() == -1L ? 0 : (int) player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        // Reports the same play-when-ready flag that start and pause set.
        return player.getPlayWhenReady();
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void seekTo(int i) {
        // Clamps the target into the range 0 to duration; with a duration of 60000, -5 seeks to 0
        // and 90000 seeks to 60000.
        long value = player.getDuration() == -1L
                ? 0
                : Math.min(Math.max(0, i), getDuration());
        player.seekTo(value);
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public boolean canPause() {
        // Every capability is reported as available, even while the duration is -1 and seeks go to
        // 0.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

}
