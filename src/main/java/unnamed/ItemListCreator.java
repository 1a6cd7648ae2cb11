/*
 * Lets Android rebuild a ParcelableItemList through its Parcel constructor, or make an array of
 * the requested size whose slots start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableItemList back from a Parcel.
 */
public final class ItemListCreator implements Parcelable.Creator<ParcelableItemList> {
    @Override
    public ParcelableItemList createFromParcel(Parcel parcel) {
        return new ParcelableItemList(parcel);
    }

    @Override
    public ParcelableItemList[] newArray(int size) {
        return new ParcelableItemList[size];
    }
}
