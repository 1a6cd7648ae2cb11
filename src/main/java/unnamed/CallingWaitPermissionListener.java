/*
 * Handles the permission result for CallingWaitActivity. Granting accepts the waiting call. Denial
 * records an analytics event and shows a rationale dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

import java.util.List;

public class CallingWaitPermissionListener implements PermissionResultListener {
    @Override
    public void onGranted(List<String> list) {
       activity.acceptCall();
    }
 
    @Override
    public void onDenied(List<String> list) {
       Analytics.getInstance().trackEvent("chat_start_send_agree_failed_no_permission");
       // The dialog's click handler finishes the activity whichever button is pressed, so a denial
       // always closes the waiting screen.
       DialogBuilder.buildRationaleDialog(activity, 1000, (DialogInterface dialog, int which) -> activity.finish()).show();
    }
 
    public CallingWaitPermissionListener(CallingWaitActivity activity) {
       this.activity = activity;
    }
 
    public final CallingWaitActivity activity;
 }
