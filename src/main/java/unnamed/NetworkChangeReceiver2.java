/*
 * On each broadcast, rechecks connectivity, stores it in the monitor, and tells the monitor's
 * listener only when the state changed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

public class NetworkChangeReceiver2 extends BroadcastReceiver {
    public final ConnectivityMonitor monitor;

    public NetworkChangeReceiver2(ConnectivityMonitor connectivityMonitor) {
        this.monitor = connectivityMonitor;
    }

    @Override
    public void onReceive(@NonNull Context context, Intent intent) {
        // The old value is read before being overwritten so a change can be detected; for example
        // true then false notifies with false.
        boolean previous = this.monitor.wasConnected;
        this.monitor.wasConnected = this.monitor.isConnected(context);
        if (previous != this.monitor.wasConnected) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + this.monitor.wasConnected);
            }
            ConnectivityMonitor connectivityMonitor = this.monitor;
            connectivityMonitor.listener.onConnectivityChanged(this.monitor.wasConnected);
        }
    }
}
