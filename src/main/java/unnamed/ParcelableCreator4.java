/*
 * Parcelable creator that rebuilds a ParcelableItem through its Parcel constructor and allocates
 * ParcelableItem arrays of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator4 implements Parcelable.Creator<ParcelableItem> {
    @Override
    public ParcelableItem createFromParcel(Parcel in) {
        return new ParcelableItem(in);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
