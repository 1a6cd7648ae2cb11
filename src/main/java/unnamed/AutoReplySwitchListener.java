/*
 * Handles the auto-reply switch on AutoReplyActivity, logging each change to Analytics and, when
 * it is switched off, passing a response with reply type 2 to the activity's view model.
 */
package unnamed;

import com.obnotro.pure.model.AutoReplyResponse;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class AutoReplySwitchListener implements SwitchView.lllIlllIIIIlllI {
    public final AutoReplyActivity activity;

    public AutoReplySwitchListener(AutoReplyActivity autoReplyActivity) {
        this.activity = autoReplyActivity;
    }

    @Override
    public final void lllIlllIIIIlllI(SwitchView switchView, boolean isChecked) {
        // Turning on only logs the event and resets the switch to unchecked; no view model call is
        // made.
        if (isChecked) {
            Analytics.getInstance().trackEvent("open_auto_reply");
            AutoReplyActivity.setSwitchChecked(this.activity, false);
            return;
        }
        Analytics.getInstance().trackEvent("close_auto_reply");
        AutoReplyResponse autoReplyResponse = new AutoReplyResponse();
        autoReplyResponse.setReplyType(2);
        AutoReplyActivity.getViewModel(this.activity).updateAutoReply(autoReplyResponse);
    }
}
