/*
 * Both helpers go through getNetworkInfo, so isNetworkConnected is true only for an active network
 * that reports itself connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The active network, from the ConnectivityManager. */
public class NetworkUtils {

    /** The active network while it is connected, else null. */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is still connecting and a missing ConnectivityManager both come out as
        // null.
        return info != null && info.isConnected() ? info : null;
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkInfo(context) != null;
    }
}
