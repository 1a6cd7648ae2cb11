/*
 * Rebuilds TimeOfDay objects from a Parcel and allocates typed arrays of them for Android's
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator<TimeOfDay> {
    @Override
    public TimeOfDay createFromParcel(Parcel parcel) {
        return new TimeOfDay(parcel);
    }

    @Override
    public TimeOfDay[] newArray(int i) {
        return new TimeOfDay[i];
    }
}
