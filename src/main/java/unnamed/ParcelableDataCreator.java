/*
 * Parcelable creator: rebuilds ParcelableData through its Parcel constructor and allocates typed
 * arrays of the requested length, all slots null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDataCreator implements Parcelable.Creator<ParcelableData> {
    @Override
    public ParcelableData createFromParcel(Parcel parcel) {
        return new ParcelableData(parcel);
    }

    @Override
    public ParcelableData[] newArray(int i) {
        return new ParcelableData[i];
    }
}
