/*
 * Rebuilds a StringHolder from a safe-parcel encoded Parcel and takes only field id 2 as its
 * string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleStringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int m = SafeParcelReader.validateObjectHeader(parcel);
        String sValue = null;
        // Reads every field header up to the object's end offset and skips fields with other ids.
        // If id 2 is missing, the holder gets null; if id 2 appears more than once, the last value
        // wins.
        while (parcel.dataPosition() < m) {
            int n = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(n) != 2) {
                SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                sValue = SafeParcelReader.createString(parcel, n);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, m);
        return new StringHolder(sValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringHolder[i];
    }
}
