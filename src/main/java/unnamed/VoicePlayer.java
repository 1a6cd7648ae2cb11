/*
 * Singleton owning at most one MediaRecorder and one MediaPlayer. Recording runs from startRecord
 * until complete or cancel; meanwhile two Rx intervals on the main thread count seconds and sample
 * loudness through the static updateRecordTime and onTick hooks. Playback runs from play until
 * completion, error or stop, and every end clears the player state before the saved listener hears
 * of it. Starting either action first tears down the previous one of the same kind.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The chat's voice messages: records one AMR clip at a time (hold to talk) and plays one clip at
 * a time, telling the row that played it when playback stops.
 */
public final class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();

    /** The recording's loudness in dB, about ten times a second. */
    public interface VolumeListener {
        void onVolumeChanged(double volume);
    }

    /** Playback ended (finished true) or was stopped. */
    public interface OnPlaybackStopListener {
        void onPlaybackStopped(boolean finished);
    }

    private MediaRecorder recorder;
    private String path;
    private int recordSeconds;
    private VolumeListener volumeListener;
    private Disposable recordTimer;
    private Disposable volumeTimer;
    private MediaPlayer player;
    /**
     * playingUrl and playerListener are set only together with player, and release clears all
     * three at once.
     */
    private String playingUrl;
    private OnPlaybackStopListener playerListener;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public String getPath() {
        return path;
    }

    public void startRecord(String path, VolumeListener listener) {
        // A recording still running is cancelled and its file deleted, so a second startRecord
        // drops the first clip.
        cancel();
        this.path = path;
        this.volumeListener = listener;
        // Counted by the one-second timer, so the length is in whole elapsed seconds: a clip of
        // 2.7 s reports 2.
        recordSeconds = 0;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Logger.e("AudioLib", "record failed: " + e);
            // No timers start after a failed setup, and recorder is null again, so complete then
            // returns 0. path keeps the new value.
            releaseRecorder();
            return;
        }
        // Both intervals deliver on the main thread, and each first emits after one full period,
        // not at once.
        recordTimer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordTimeConsumer(this));
        volumeTimer = Observable.interval(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerConsumer(this));
    }

    /** Stops recording and returns the clip's length in seconds (0 when nothing was recorded). */
    public int complete() {
        // Returns 0 without touching any state when nothing is recording, for example after a
        // failed start or a second call.
        if (recorder == null) return 0;
        releaseRecorder();
        return recordSeconds;
    }

    /** Stops recording and drops the clip. */
    public void cancel() {
        if (recorder == null) return;
        releaseRecorder();
        // The file is deleted only when a recorder was running; the result of delete is ignored.
        if (path != null) new File(path).delete();
    }

    private void releaseRecorder() {
        // Callers check that recorder is non-null first. The timers are disposed before stop, so
        // no further seconds are counted after the clip ends.
        if (recordTimer != null) recordTimer.dispose();
        if (volumeTimer != null) volumeTimer.dispose();
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop right after start has no data to write
        }
        recorder.release();
        // Clearing the field is what makes complete, cancel and onTick treat the recording as
        // over.
        recorder = null;
    }

    public static void updateRecordTime(VoicePlayer voicePlayer) {
        voicePlayer.recordSeconds++;
    }

    public static void onTick(VoicePlayer voicePlayer) {
        if (voicePlayer.recorder == null || voicePlayer.volumeListener == null) return;
        int amplitude = voicePlayer.recorder.getMaxAmplitude();
        // getMaxAmplitude returns the peak since the previous call, from 0 to 32767, and 20·log10
        // turns it into dB: 1000 gives 60 and 32767 about 90.3. Values 0 and 1 map to 0, which
        // keeps log10(0) out.
        voicePlayer.volumeListener.onVolumeChanged(amplitude > 1 ? 20 * Math.log10(amplitude) : 0);
    }

    public static OnPlaybackStopListener getPlayerListener(VoicePlayer voicePlayer) {
        // Returns null whenever nothing is playing, because release clears the listener.
        return voicePlayer.playerListener;
    }

    public void play(String url, OnPlaybackStopListener listener) {
        // The previous row hears finished false before the new url and listener take over.
        stop();
        playingUrl = url;
        playerListener = listener;
        player = new MediaPlayer();
        player.setOnPreparedListener(new StartOnPreparedListener(this));
        player.setOnErrorListener(new PlayerErrorListener(this));
        player.setOnCompletionListener(mp -> {
            // The listener is captured before release clears the field, so it is called after the
            // state is reset and may start another clip from inside the callback.
            OnPlaybackStopListener done = playerListener;
            release();
            if (done != null) done.onPlaybackStopped(true);
        });
        try {
            player.setDataSource(url);
            // prepareAsync returns at once and playback begins only once the source is prepared;
            // isPlaying is already true during preparation.
            player.prepareAsync();
        } catch (Exception e) {
            Logger.e("AudioLib", "play failed: " + e);
            // On a bad source, stop releases the player and tells the listener finished false
            // before play returns.
            stop();
        }
    }

    public boolean isPlaying(String url) {
        // True from the moment play is called for this url, including while it prepares.
        // TextUtils.equals treats two nulls as equal.
        return player != null && TextUtils.equals(url, playingUrl);
    }

    public void stop() {
        if (player == null) return;
        // Saved before release clears it, so the callback runs with the player already gone and
        // can call play again.
        OnPlaybackStopListener listener = playerListener;
        release();
        if (listener != null) listener.onPlaybackStopped(false);
    }

    private void release() {
        player.release();
        player = null;
        playingUrl = null;
        playerListener = null;
    }
}
