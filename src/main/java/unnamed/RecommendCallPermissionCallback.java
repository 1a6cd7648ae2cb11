/*
 * Handles the outcome of the call-permission request made from AuRecommendDialog. The dialog
 * object serves as the starting context for the waiting screen and for the rationale dialog, and
 * it is finished on success.
 */
package unnamed;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.mvvm.home.recommend.AuRecommendDialog;

import java.util.List;

/**
 * The recommend dialog's call-permission answer: granted calls the recommended user and closes the
 * dialog; denied shows the rationale dialog.
 */
public final class RecommendCallPermissionCallback implements PermissionResultListener {
    public final AuRecommendDialog dialog;

    public RecommendCallPermissionCallback(AuRecommendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted(List<String> list) {
        // The call message takes the dialog's chosen call type, name and aid; isSelfCaller marks
        // this user as the caller, and fromRecommend tags where the call came from.
        VideoChatMsg videoChatMsg = new VideoChatMsg();
        videoChatMsg.type = this.dialog.callType;
        videoChatMsg.name = this.dialog.name;
        videoChatMsg.aid = this.dialog.aid;
        videoChatMsg.isSelfCaller = true;
        videoChatMsg.fromRecommend = true;
        CallingWaitActivity.start(this.dialog, videoChatMsg, false);
        // The dialog is closed only after the waiting screen has been started with it as context.
        this.dialog.finish();
    }

    @Override
    public void onDenied(List<String> list) {
        // Neither permission list is read, so any denial shows the rationale dialog, with
        // NoOpDialogClickListener.INSTANCE as its click listener.
        DialogBuilder.buildRationaleDialog(this.dialog, 1001, NoOpDialogClickListener.INSTANCE).show();
    }
}
