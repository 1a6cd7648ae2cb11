/*
 * Dialog button listener that captures the login details when it is built. On any click it passes
 * them unchanged to AuthDialog.completeLogin, along with the owning dialog.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

public class ClickConfirmListener implements DialogInterface.OnClickListener {
    public final AuthDialog owner;
    public final String title;
    public final ImageLoaderUtils.PermissionLists permissions;
    public final String message;
    public final Date startDate;
    public final Date endDate;

    public ClickConfirmListener(AuthDialog instance, String title, ImageLoaderUtils.PermissionLists permissions, String message, Date startDate, Date endDate) {
        this.owner = instance;
        this.title = title;
        this.permissions = permissions;
        this.message = message;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AuthDialog.completeLogin(owner, title, permissions, message, startDate, endDate);
    }
}
