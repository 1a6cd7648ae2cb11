/*
 * newArray returns an array of the requested length with every slot null. createFromParcel builds
 * one object per call from the Parcel's current read position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates ParcelableText from a Parcel through its Parcel constructor.
 */
public final class ParcelableTextCreator implements Parcelable.Creator<ParcelableText> {
    @Override
    public ParcelableText createFromParcel(Parcel parcel) {
        return new ParcelableText(parcel);
    }

    @Override
    public ParcelableText[] newArray(int size) {
        return new ParcelableText[size];
    }
}
