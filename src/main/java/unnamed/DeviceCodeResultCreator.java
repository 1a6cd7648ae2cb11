/*
 * Rebuilds a DeviceCodeFlow.DeviceCodeResult from a Parcel by passing the parcel to the result's
 * own constructor, and allocates result arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceCodeResultCreator implements Parcelable.Creator<DeviceCodeFlow.DeviceCodeResult> {

    @Override
    public DeviceCodeFlow.DeviceCodeResult createFromParcel(Parcel parcel) {
        return new DeviceCodeFlow.DeviceCodeResult(parcel);
    }

    @Override
    public DeviceCodeFlow.DeviceCodeResult[] newArray(int size) {
        return new DeviceCodeFlow.DeviceCodeResult[size];
    }
}
