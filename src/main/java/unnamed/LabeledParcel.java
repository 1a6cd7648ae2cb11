/*
 * Carries an identifier, label, kind number, timestamp, optional extras bundle and image URI
 * across process boundaries in the safe-parcel format, with a static CREATOR for reading and
 * writeToParcel for writing.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class LabeledParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledParcel> CREATOR = new LabeledParcelCreator();

    public String ident;
    public String label;
    public int kind;
    public long timestamp = 0;
    public Bundle extras = null;
    public Uri imageUri;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long value) {
        this.timestamp = value;
    }

    public final String getLabel() {
        return this.label;
    }

    @SafeParcelable.Constructor
    public LabeledParcel(
            String ident,
            String label,
            int i,
            long timestamp,
            Bundle extras,
            Uri imageUri) {
        this.ident = ident;
        this.label = label;
        this.kind = i;
        this.timestamp = timestamp;
        this.extras = extras;
        this.imageUri = imageUri;
    }

    /**
     * Never returns null: missing extras yield a fresh empty bundle that is not stored back, so
     * each call on null extras gives a different object.
     */
    public final Bundle getExtras() {
        return extras == null ? new Bundle() : extras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Values are written between the header start and finish, which back-patches the object's
        // total size. Each value is tagged with its field id 1 to 6, so a reader matches values by
        // id rather than by order.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null ident, label or URI is left out of the parcel instead of
        // being written as null.
        SafeParcelWriter.writeString(parcel, 1, ident, false);
        SafeParcelWriter.writeString(parcel, 2, label, false);
        SafeParcelWriter.writeInt(parcel, 3, kind);
        SafeParcelWriter.writeLong(parcel, 4, timestamp);
        // Going through getExtras means a bundle is always written, empty when extras is null.
        SafeParcelWriter.writeBundle(parcel, 5, getExtras(), false);
        SafeParcelWriter.writeParcelable(parcel, 6, imageUri, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
