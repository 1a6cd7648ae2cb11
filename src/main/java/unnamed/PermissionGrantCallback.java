/*
 * Receives the permission result for CallingWaitActivity. It either places the call or records an
 * analytics event and closes the screen.
 */
package unnamed;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

import java.util.List;

/**
 * Camera and microphone for a call the user places: granted, the call is placed; denied, the wait
 * screen closes.
 */
public class PermissionGrantCallback implements PermissionResultListener {
    public final CallingWaitActivity activity;

    public PermissionGrantCallback(CallingWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> list) {
        activity.call();
    }

    @Override
    public void onDenied(List<String> list) {
        // The event is logged before finish(). Only the fact that the start failed is recorded,
        // not which permissions were refused.
        Analytics.getInstance().trackEvent("chat_start_send_call_failed_no_permission");
        activity.finish();
    }
}
