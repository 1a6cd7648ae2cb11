/*
 * Click lambda for the invite page's share button; the clicked argument is ignored.
 */
package unnamed;

import com.obnotro.pure.mvvm.invite.InviteActivity;
import kotlin.jvm.internal.Lambda;

/**
 * The share button of the invite page sends the invite link through the system chooser.
 */
public final class ShareClick extends Lambda implements Function1 {
    public final InviteActivity activity;

    public ShareClick(InviteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        // The analytics event is recorded first, then the activity's stored invite link is handed
        // to its shareText.
        Analytics.getInstance().trackEvent("invite_share_click");
        InviteActivity.access$shareText(this.activity, InviteActivity.access$getInviteLink$p(this.activity));
        return kotlin.Unit.INSTANCE;
    }
}
