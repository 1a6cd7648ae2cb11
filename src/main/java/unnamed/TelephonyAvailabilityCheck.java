/*
 * A permission test that passes when the device lacks telephony or has no phone type. Otherwise it
 * passes when either the device id or the subscriber id is non-empty.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class TelephonyAvailabilityCheck implements PermissionTest {
    public Context mContext;

    public TelephonyAvailabilityCheck(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        if (!this.mContext.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            return true;
        }
        TelephonyManager telephonyManager = (TelephonyManager) this.mContext.getSystemService("phone");
        // A phone type of 0 is TelephonyManager.PHONE_TYPE_NONE.
        if (telephonyManager.getPhoneType() == 0) {
            return true;
        }
        // Without the phone-state permission this call can throw SecurityException, which test()
        // lets propagate, as its throws clause allows.
        String deviceId = telephonyManager.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return true;
        }
        return !TextUtils.isEmpty(telephonyManager.getSubscriberId());
    }
}
