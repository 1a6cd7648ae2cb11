/*
 * Parcelable creator for Payload. It rebuilds a Payload through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelCreator implements Parcelable.Creator<Payload> {
    public PayloadParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public Payload createFromParcel(Parcel source) {
        return new Payload(source);
    }

    @Override // android.os.Parcelable.Creator
    public Payload[] newArray(int size) {
        // The array elements start as null.
        return new Payload[size];
    }
}
