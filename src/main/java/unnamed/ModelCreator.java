/*
 * Used by the Parcelable machinery. createFromParcel leaves the read order to ParcelableModel's
 * constructor, and newArray returns an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates ParcelableModel from a Parcel through its Parcel constructor.
 */
public final class ModelCreator implements Parcelable.Creator<ParcelableModel> {
    @Override
    public ParcelableModel createFromParcel(Parcel parcel) {
        return new ParcelableModel(parcel);
    }

    @Override
    public ParcelableModel[] newArray(int size) {
        return new ParcelableModel[size];
    }
}
