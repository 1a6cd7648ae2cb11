/*
 * Glide connectivity monitor that listens for connectivity-change broadcasts while started.
 * onStart registers the receiver and onStop unregisters it, and isRegistered makes repeated calls
 * to either one do nothing. Registration first stores the current connection state in
 * wasConnected. isConnected reads the active network from the system ConnectivityManager.
 * onDestroy has no body.
 */
package unnamed;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Preconditions;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

public final class ConnectivityMonitor implements com.bumptech.glide.manager.ConnectivityMonitor {
    public final Context context;
    public final ConnectivityListener listener;
    public final BroadcastReceiver networkReceiver = new NetworkChangeReceiver2(this);
    public boolean isRegistered = false;
    public boolean wasConnected = false;

    public ConnectivityMonitor(@NonNull Context context, @NonNull ConnectivityListener listener) {
        // Keeping the application context means register and unregister always use the same
        // context, whatever context the caller passed.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public final void register() {
        if (this.isRegistered) {
            return;
        }
        this.wasConnected = isConnected(this.context);
        try {
            this.context.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.isRegistered = true;
        } catch (SecurityException e) {
            // Level 5 is Log.WARN.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register", e);
            }
        }
    }

    public final void unregister() {
        if (!this.isRegistered) {
            return;
        }
        this.context.unregisterReceiver(this.networkReceiver);
        this.isRegistered = false;
    }

    @SuppressLint({"MissingPermission"})
    public boolean isConnected(@NonNull Context context) {
        boolean connected;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Throws if the system returns no ConnectivityManager.
        Preconditions.checkNotNull(connectivityManager);
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            // If the query fails, the network is taken as connected.
            connected = true;
        }
        return connected;
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {
    }
}
