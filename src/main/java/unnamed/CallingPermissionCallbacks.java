/*
 * Responds to a permission request for a call waiting screen: a grant accepts the call, and a
 * denial records an analytics event and closes the activity.
 */
package unnamed;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

import java.util.List;

public class CallingPermissionCallbacks implements PermissionResultListener {
    public final CallingWaitActivity activity;

    public CallingPermissionCallbacks(CallingWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> result) {
        this.activity.acceptCall();
    }

    @Override
    public void onDenied(List<String> result) {
        Analytics.getInstance().trackEvent("chat_start_send_agree_failed_no_permission");
        activity.finish();
    }
}
