/*
 * Permission probe for network location that answers false in just one case: the device has the
 * network location feature and "network" is missing from the enabled-provider list, yet
 * isProviderEnabled reports it enabled.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import java.util.List;

public class NetworkLocationCheck implements PermissionTest {
    public Context mContext;

    public NetworkLocationCheck(Context context) {
        this.mContext = context;
    }

    @Override // unnamed.PermissionTest
    public boolean test() throws Throwable {
        LocationManager localLocationManager = (LocationManager) this.mContext.getSystemService("location");
        List<String> localList = localLocationManager.getProviders(true);
        if (localList.contains("network")) {
            return true;
        }
        if (!this.mContext.getPackageManager().hasSystemFeature("android.hardware.location.network")) {
            return true;
        }
        // Reaching here means the feature exists but the provider wasn't listed.
        if (localLocationManager.isProviderEnabled("network")) {
            return false;
        }
        return true;
    }
}
