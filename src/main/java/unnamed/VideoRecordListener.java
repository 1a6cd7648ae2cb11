/*
 * When the record button reports a finish, hides the activity's controls, stops recording and then
 * triggers the activity's initial load, in that order. The activity's static helpers are called
 * with it as the first argument.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import com.obnotro.pure.widgets.RecordBtn;

public final class VideoRecordListener implements RecordBtn.OnRecordListener {
    public final VideoRecordActivity activity;

    public VideoRecordListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }

    @Override // com.obnotro.pure.widgets.RecordBtn.OnRecordListener
    public final void onFinish() {
        VideoRecordActivity.setControlsVisibleOf(this.activity, false);
        VideoRecordActivity.invokeStopRecording(this.activity);
        VideoRecordActivity.invokeLaunchInitialLoad(this.activity);
    }
}
