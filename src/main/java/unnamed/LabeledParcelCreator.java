/*
 * Rebuilds a LabeledParcel from a parcel in the SafeParcelable layout. It validates the object
 * header to learn where this object's data ends, then reads field headers until that position. For
 * each field id it fills a local variable, and it checks that it stopped exactly at the end before
 * calling the constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a LabeledParcel back from the field ids 1 to 6 that its writeToParcel writes.
 */
public final class LabeledParcelCreator implements Parcelable.Creator<LabeledParcel> {

    @Override
    public LabeledParcel createFromParcel(Parcel parcel) {
        // A field absent from the parcel keeps its default here: null for the strings, bundle and
        // uri, and 0 for kind and timestamp.
        String ident = null;
        String label = null;
        int kind = 0;
        long timestamp = 0;
        Bundle extras = null;
        Uri imageUri = null;
        // This is the offset where this object's data ends, so data that follows it in the same
        // parcel is not read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    ident = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    kind = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 6:
                    imageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                // Unknown ids are skipped by the size in their header, so a parcel with extra
                // fields still reads. A repeated id overwrites the earlier value.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledParcel(ident, label, kind, timestamp, extras, imageUri);
    }

    @Override
    public LabeledParcel[] newArray(int size) {
        return new LabeledParcel[size];
    }
}
