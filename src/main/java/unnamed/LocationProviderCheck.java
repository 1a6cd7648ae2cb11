/*
 * Permission test driven by location providers. It passes when GPS or passive location is enabled,
 * or when the device lacks GPS hardware. Otherwise it passes only if the GPS provider reports
 * disabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.List;

public class LocationProviderCheck implements PermissionTest {

    public Context mContext;

    public LocationProviderCheck(Context context) {
        mContext = context;
    }

    @Override
    public boolean test() throws Throwable {

        LocationManager lm = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only the providers that are currently enabled.
        List<String> providers = lm.getProviders(true);
        boolean supportGps = providers.contains(LocationManager.GPS_PROVIDER);
        boolean supportPassive = providers.contains(LocationManager.PASSIVE_PROVIDER);
        if (supportGps || supportPassive) {
            return true;
        }

        PackageManager packageManager = mContext.getPackageManager();
        boolean gps = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        // Devices without a GPS system feature pass the test at once.
        if (!gps) {
            return true;
        }

        return !lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
