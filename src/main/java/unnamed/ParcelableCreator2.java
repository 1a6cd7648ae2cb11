/*
 * Rebuilds ParcelableMessage objects from a Parcel for Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator2 implements Parcelable.Creator<ParcelableMessage> {
    @Override
    public ParcelableMessage createFromParcel(Parcel parcel) {
        return new ParcelableMessage(parcel);
    }

    @Override
    public ParcelableMessage[] newArray(int size) {
        return new ParcelableMessage[size];
    }
}
