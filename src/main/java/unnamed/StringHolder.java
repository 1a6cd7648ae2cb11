/*
 * Wraps one string message as a safe-parcelable object. The message is written as field 2 of a
 * header-framed parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class StringHolder extends AbstractSafeParcelable implements MessageApi.Messageable {
    /**
     * The creator rebuilds instances from parcels that writeToParcel produced.
     */
    public static final Parcelable.Creator<StringHolder> CREATOR = new SingleStringParcelCreator();

    public final String message;

    @SafeParcelable.Constructor
    public StringHolder(String str) {
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start is kept so that finishObjectHeader can record the object's length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null message writes no field 2 at all.
        SafeParcelWriter.writeString(parcel, 2, getMessage(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
