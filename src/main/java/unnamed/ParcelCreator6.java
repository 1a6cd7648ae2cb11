/*
 * Parcelable.Creator that rebuilds ParcelPayload objects through their Parcel constructor and
 * allocates ParcelPayload arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator<ParcelPayload> {
    @Override // android.os.Parcelable.Creator
    public ParcelPayload createFromParcel(Parcel parcel) {
        return new ParcelPayload(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public ParcelPayload[] newArray(int i) {
        // The new array's slots start out null.
        return new ParcelPayload[i];
    }
}
