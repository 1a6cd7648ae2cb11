/*
 * Decides, from connectivity broadcasts, whether the device really moved to a different network,
 * and only then calls ImManager.getInstance().notifyNetworkChanged(). onReceive clears the tracked
 * state on disconnect and hands every connected broadcast to checkNetworkChange. That method
 * compares the new network with the one stored last time: coming back online, a change of network
 * type, a different Wi-Fi access point, or a different mobile network each trigger a notification.
 * The state lives in the companion object, so every receiver instance shares it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils

class NetworkChangeReceiver : BroadcastReceiver() {
    fun checkNetworkChange(context: Context) {
        val networkInfo = NetworkUtils.getNetworkInfo(context)
        if (networkInfo != null) {
            // networkAvailable starts as true, so the first connected broadcast after process
            // start skips this branch. It goes through the same-type branch below with
            // lastNetworkInfo null, where both comparisons return false and a notification is
            // sent.
            if (!networkAvailable) {
                networkAvailable = true
                Logger.info("NetworkChanged", "网络连接切换：从无网到有网")
                ImManager.getInstance().notifyNetworkChanged()
            } else {
                val lastNetwork = lastNetworkInfo
                // A null lastNetwork is handled as "same type", so the Wi-Fi or mobile comparison
                // decides whether to notify.
                if (lastNetwork == null || networkInfo.type == lastNetwork.type) {
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        // isSameWifi also replaces currentWifiInfo with the current connection, so
                        // the next check compares against this access point.
                        if (!isSameWifi(context)) {
                            Logger.info("NetworkChanged", "wifi之间切换")
                            ImManager.getInstance().notifyNetworkChanged()
                        }
                    } else if (!isSameMobileNetwork(networkInfo)) {
                        Logger.info("NetworkChanged", "4G之间切换")
                        ImManager.getInstance().notifyNetworkChanged()
                    }
                } else {
                    Logger.info("NetworkChanged", "网络类型切换")
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        // The current Wi-Fi is recorded when switching into Wi-Fi so that a later
                        // Wi-Fi-to-Wi-Fi broadcast has something to compare against. The
                        // offline-to-online branch leaves currentWifiInfo null, so the first later
                        // Wi-Fi broadcast after a reconnect still notifies.
                        currentWifiInfo = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
                    }
                    ImManager.getInstance().notifyNetworkChanged()
                }
            }
            // This is written only after the comparisons above, which need the previous value, and
            // only while a network is present.
            lastNetworkInfo = networkInfo
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The sticky broadcast that is delivered on registration is ignored, so registering the
        // receiver does not trigger a notification.
        if (isInitialStickyBroadcast) {
            return
        }
        val networkConnected = NetworkUtils.isNetworkConnected(context)
        Logger.d("NetworkChanged", "onReceive")
        if (networkConnected) {
            checkNetworkChange(context)
        } else {
            // Resetting all three fields makes the next connected broadcast take the
            // offline-to-online branch.
            NetworkChangeReceiver.networkAvailable = false
            NetworkChangeReceiver.currentWifiInfo = null
            lastNetworkInfo = null
        }
    }

    private fun isSameMobileNetwork(networkInfo: NetworkInfo): Boolean {
        // If either extraInfo is null this returns false and the caller notifies. A match needs
        // equal extraInfo, subtype and type.
        if (lastNetworkInfo?.extraInfo != null && networkInfo.extraInfo != null && lastNetworkInfo?.extraInfo == networkInfo.extraInfo && lastNetworkInfo?.subtype == networkInfo.subtype && lastNetworkInfo?.type == networkInfo.type) {
            Logger.d("NetworkChanged", "Same mobile, do not NetworkChanged")
            return true
        }
        return false
    }

    companion object {
        private var currentWifiInfo: WifiInfo? = null
        private var lastNetworkInfo: NetworkInfo? = null
        var networkAvailable = true
        /**
         * BSSID, SSID and networkId must all match for true. Every path overwrites currentWifiInfo
         * with the current connection info, even when that is null.
         */
        fun isSameWifi(context: Context): Boolean {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo = wifiManager?.connectionInfo
            val wifiInfo = currentWifiInfo
            return if (connectionInfo != null && wifiInfo != null) {
                if (TextUtils.equals(wifiInfo!!.bssid, connectionInfo!!.bssid) && TextUtils.equals(wifiInfo!!.ssid, connectionInfo!!.ssid) && wifiInfo!!.networkId == connectionInfo!!.networkId) {
                    Logger.d("NetworkChanged", "Same Wifi, do not NetworkChanged")
                    currentWifiInfo = connectionInfo
                    return true
                }
                currentWifiInfo = connectionInfo
                false
            } else {
                currentWifiInfo = connectionInfo
                false
            }
        }
    }
}
