/*
 * Rebuilds ParcelableItem objects by passing the Parcel to their constructor, and allocates
 * null-filled arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelableItem> {

    @Override
    public ParcelableItem createFromParcel(Parcel source) {
        return new ParcelableItem(source);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }

}
