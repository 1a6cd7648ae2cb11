/*
 * Holds the callback, notice and dialog it was built with, and acts once per tap.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnotro.pure.model.response.SystemNotificationData;

/**
 * The claim button of a system notice's reward dialog: hands the notice id to the callback, then
 * closes the dialog (as RewardClickListener does for a chat reward).
 */
public final class NotificationDismissClickListener implements View.OnClickListener {
    public final DialogHelper.StringCallback listener;
    public final SystemNotificationData data;
    public final AlertDialog dialog;

    public NotificationDismissClickListener(DialogHelper.StringCallback listener, SystemNotificationData data, AlertDialog dialog) {
        this.listener = listener;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The callback gets the notice's mid before the dialog closes, so it runs while the dialog
        // is still showing.
        listener.onValueSelected(data.getMid());
        dialog.dismiss();
    }
}
