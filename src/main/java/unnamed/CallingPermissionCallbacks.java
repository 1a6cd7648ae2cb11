package unnamed;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

import java.util.List;

public class CallingPermissionCallbacks implements ListUpdateCallback {
    public final CallingWaitActivity activity;

    public CallingPermissionCallbacks(CallingWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsAdded(List<String> result) {
        CallingWaitActivity.onPermissionsGranted(this.activity);
    }

    @Override
    public void onItemsRemoved(List<String> result) {
        Analytics.getInstance().trackEvent("chat_start_send_agree_failed_no_permission");
        activity.finish();
    }
}
