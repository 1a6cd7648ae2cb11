/*
 * Dialog button handler that dismisses the dialog, records an analytics event, and asks the invite
 * screen's presenter to bind the invite code captured when the listener was created.
 */
package unnamed;

import android.content.DialogInterface;

import com.obnotro.pure.mvvm.invite.InviteCodeActivity;

public final class InviteCodeClickListener implements DialogInterface.OnClickListener {
    public final String $inviteCode;
    public final InviteCodeSubmitLambda this$0;

    public InviteCodeClickListener(InviteCodeSubmitLambda inviteCodeSubmitLambda, String str) {
        this.this$0 = inviteCodeSubmitLambda;
        this.$inviteCode = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Analytics.getInstance().trackEvent("bind_invite_code_request");
        InviteCodeActivity.getPresenter(this.this$0.inviteActivity).bindInviteCode(this.$inviteCode);
    }
}
