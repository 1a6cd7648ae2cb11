/*
 * Finishes connecting to a service once its binder arrives: under the connection's lock it fails
 * the connection for a null binder or one that cannot be wrapped, or else stores a messenger, sets
 * state 2 and sends the queued requests.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionRunnable implements Runnable {
    public final MessengerConnection connection;
    public final IBinder binder;

    @Override // java.lang.Runnable
    public final void run() {
        MessengerConnection connection = this.connection;
        IBinder binder = this.binder;
        // Holding the connection's monitor makes the messenger, state and queue changes atomic for
        // any other code synchronized on the connection.
        synchronized (connection) {
            if (binder == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            try {
                connection.messenger = new MessengerWrapper(binder);
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
                return;
            }
            // Both failure paths return before this point, so state changes only after a messenger
            // is stored, and queued requests are sent only after both.
            connection.state = 2;
            connection.sendQueuedRequests();
        }
    }

    public ServiceConnectionRunnable(MessengerConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }
}
