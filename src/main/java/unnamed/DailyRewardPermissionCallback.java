/*
 * Handles the result of a permission request from DailyRewardActivity: on grant it logs
 * "goto_video_record" and opens VideoRecordActivity from that activity, on denial it only logs a
 * failure event. The permission lists are null-checked but not otherwise read.
 */
package unnamed;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.record.VideoRecordActivity;

import java.util.List;

public final class DailyRewardPermissionCallback implements PermissionResultListener {
    public final DailyRewardActivity activity;

    public DailyRewardPermissionCallback(DailyRewardActivity dailyRewardActivity) {
        this.activity = dailyRewardActivity;
    }

    @Override
    public void onGranted(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        Analytics.getInstance().trackEvent("goto_video_record");
        VideoRecordActivity.Companion.startActivity(this.activity);
    }

    @Override
    public void onDenied(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        Analytics.getInstance().trackEvent("goto_video_record_fail_no_permission");
    }
}
