package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link ParcelablePayload} instances from a {@link Parcel}.
 */
public final class ParcelablePayloadCreator implements Parcelable.Creator<ParcelablePayload> {

    // Called to instantiate the object from the parcel.
    @Override
    public ParcelablePayload createFromParcel(Parcel parcel) {
        // Creates a new instance, initialized from the parcel.
        return new ParcelablePayload(parcel);
    }

    // Called to retrieve an array to fill with objects.
    @Override
    public ParcelablePayload[] newArray(int size) {
        // Creates a new array of the specified size, with each element initialized
        // to null .
        return new ParcelablePayload[size];
    }
}
