/*
 * Both steps run on any button of the dialog, whatever which is.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * OK on the forced-offline dialog: the stored login is dropped and the login screen opens.
 */
public final class OfflineClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public OfflineClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored login is dropped before access$logout navigates, so the login screen starts
        // after the old state is cleared.
        AppState.INSTANCE.logout();
        BaseActivity.access$logout(activity);
    }
}
