/*
 * Handles the result of a permission request raised from the received-match screen. On grant it
 * sends a system message with arguments 3 and 0 for the match, opens the match screen with the
 * same match id and aid, and finishes the received-match activity. On denial it shows a rationale
 * dialog with request code 1001 and NoOpDialogClickListener.
 */
package unnamed;

import com.obnotro.pure.mvvm.match.MatchActivity;
import com.obnotro.pure.mvvm.match.ReceivedMatchActivity;

import java.util.List;

public final class PermissionCallback2 implements PermissionResultListener {
    public final ReceivedMatchPermissionClickListener clickListener;

    public PermissionCallback2(ReceivedMatchPermissionClickListener outer) {
        this.clickListener = outer;
    }

    @Override
    public void onGranted(List<String> data) {
        Intrinsics.IlIIIIllllIlIll(data, "data");
        Logger.d("check permission success");
        ImManager.getInstance().sendSystemMessage(3, ReceivedMatchActivity.Companion.getMatchId(this.clickListener.activity), ReceivedMatchActivity.Companion.getAid(this.clickListener.activity), 0);
        MatchActivity.Companion.start(this.clickListener.activity, ReceivedMatchActivity.Companion.getMatchId(this.clickListener.activity), ReceivedMatchActivity.Companion.getAid(this.clickListener.activity));
        // Finishing only after start means the user does not return to the received-match screen
        // from the match screen.
        this.clickListener.activity.finish();
    }

    @Override
    public void onDenied(List<String> data) {
        Intrinsics.IlIIIIllllIlIll(data, "data");
        DialogBuilder.buildRationaleDialog(this.clickListener.activity, 1001, NoOpDialogClickListener.INSTANCE).show();
    }
}
