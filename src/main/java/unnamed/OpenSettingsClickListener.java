/*
 * Keeps the activity and request code it was built with, and hands both to DelayedStarter when OK
 * is tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The OK of the permission rationale: opens the app's settings page with the given request code. */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int requestCode;

    public OpenSettingsClickListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new DelayedStarter is built on each tap; the dialog and which arguments are not used.
        new DelayedStarter(activity).start(requestCode);
    }
}
