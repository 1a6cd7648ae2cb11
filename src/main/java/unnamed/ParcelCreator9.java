/*
 * Parcelable creator that rebuilds a PhotoCollection through its Parcel constructor and allocates
 * PhotoCollection arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator9 implements Parcelable.Creator<PhotoCollection> {
    @Override
    public PhotoCollection createFromParcel(Parcel parcel) {
        return new PhotoCollection(parcel);
    }

    @Override
    public PhotoCollection[] newArray(int size) {
        return new PhotoCollection[size];
    }
}
