/*
 * Parcelable creator that rebuilds ParcelData from a Parcel and allocates ParcelData arrays of the
 * requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {

    @Override
    public ParcelData createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public ParcelData[] newArray(int i) {
        return new ParcelData[i];
    }
}
