/*
 * Disconnects a media browser. If a callbacks messenger exists, it passes it to a call on the
 * browser's IIIlIIIIIIllIII field, logging a RemoteException instead of rethrowing it. It then
 * runs lIlIlIIlIlIIIl while keeping the state the browser held before.
 */
package unnamed;

import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

public class DisconnectRunnable implements Runnable {
    public final MediaBrowserCompat.IIIlIIlIIIlI browser;

    public DisconnectRunnable(MediaBrowserCompat.IIIlIIlIIIlI browserImpl) {
        this.browser = browserImpl;
    }

    @Override
    public void run() {
        MediaBrowserCompat.IIIlIIlIIIlI browserImpl = this.browser;
        Messenger callbacksMessenger = browserImpl.lIlllIIIIIIIllI;
        // With no messenger, only the local steps below run.
        if (callbacksMessenger != null) {
            try {
                browserImpl.IIIlIIIIIIllIII.IlIlllIIIlI(callbacksMessenger);
            } catch (RemoteException e) {
                Log.w("MediaBrowserCompat", "RemoteException during connect for " + this.browser.lIIlllllIlIIllI);
            }
        }
        browserImpl = this.browser;
        // The state is saved before lIlIlIIlIlIIIl and written back afterwards if it was non-zero,
        // so that call cannot change a non-zero state; a saved 0 keeps whatever the call set.
        int oldState = browserImpl.mState;
        browserImpl.lIlIlIIlIlIIIl();
        if (oldState != 0) {
            this.browser.mState = oldState;
        }
        // Under the debug flag the browser dumps its fields after the disconnect.
        if (MediaBrowserCompat.DEBUG) {
            Log.d("MediaBrowserCompat", "disconnect...");
            this.browser.dump();
        }
    }
}
