/*
 * Handles a permission result for the daily reward screen: on grant it logs, tracks an analytics
 * event and opens the video recording screen from that activity; on denial it tracks a failure
 * event and shows a rationale dialog built with 2001 and a cancel action.
 */
package unnamed;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.record.VideoRecordActivity;

import java.util.List;

public final class VideoRecordPermissionCallback implements PermissionResultListener {
    public final DailyRewardActivity activity;

    public VideoRecordPermissionCallback(DailyRewardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> data) {
        Logger.info("check permission success");
        Analytics.getInstance().trackEvent("goto_video_record");
        VideoRecordActivity.Companion.startActivity(this.activity);
    }

    @Override
    public void onDenied(List<String> data) {
        Analytics.getInstance().trackEvent("goto_video_record_fail_no_permission");
        DialogBuilder.buildRationaleDialog(this.activity, 2001, DialogCancelAction.INSTANCE).show();
    }
}
