/*
 * Copies the activity's current recording flag into its GL camera view when run, so the value is
 * read at execution time rather than when the runnable was created.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;

public final class VideoRecordRunnable implements Runnable {
    public final VideoRecordActivity activity;

    @Override
    public final void run() {
        VideoRecordActivity.getGlCameraView(activity).setRecording(VideoRecordActivity.isRecordingOf(activity));
    }

    public VideoRecordRunnable(VideoRecordActivity activity) {
        this.activity = activity;
    }
}
