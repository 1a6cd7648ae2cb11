/*
 * Parcelable creator that rebuilds ParcelableData from a parcel with a null second argument, and
 * allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator<ParcelableData> {
    @Override // android.os.Parcelable.Creator
    public ParcelableData createFromParcel(Parcel source) {
        return new ParcelableData(source, null);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelableData[] newArray(int size) {
        return new ParcelableData[size];
    }
}
