/*
 * Media scanner callback that, once a scan finishes, posts a ScanCompletedNotifier onto the owning
 * CallbackRunnable4's handler.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CallbackRunnable4 owner;

    public ScanCompletedListener(CallbackRunnable4 callbackRunnable4) {
        this.owner = callbackRunnable4;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Path and uri are unused; the notifier receives only this listener.
        this.owner.handler.post(new ScanCompletedNotifier(this));
    }
}
