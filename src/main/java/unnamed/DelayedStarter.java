/*
 * Sends the user to this app's system details screen, where permissions can be granted by hand.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens this app's page in the system settings (to grant a denied permission); the value is the request code. */
public final class DelayedStarter implements Startable {
    public final Activity activity;

    public DelayedStarter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start(int requestCode) {
        // The package: URI picks this app's own page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
