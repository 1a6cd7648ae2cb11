package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the self-back action by asking the video chat manager to hang up, tagged "self_back".
 */
public class SelfBackAction implements Function1<MaterialDialog, Unit> {
    public final BaseVideoChatActivity activity;

    public SelfBackAction(BaseVideoChatActivity baseVideoChatActivity) {
        this.activity = baseVideoChatActivity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        NavigationController navigationController = this.activity.videoChatManager;
        // Passes 0 when the call was started by this side and 12 otherwise.
        navigationController.onUserHangup(true, true, navigationController.isAutoStart() ? 0 : 12, "self_back");
        return null;
    }
}
