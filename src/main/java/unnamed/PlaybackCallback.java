/*
 * Callback for playback progress, snapshots, start and stop events.
 */
package unnamed;

public interface PlaybackCallback {
    void onProgress(TriggerViewHost view, boolean triggered, int mode, int position, int current, int offset);

    void onSnapshot(TriggerViewHost view);

    void onStart();

    void onStop();
}
