/*
 * Recreates MediaAttachment objects from a Parcel through the class's Parcel constructor and makes
 * typed arrays for Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator<MediaAttachment> {
    @Override
    public MediaAttachment createFromParcel(Parcel parcel) {
        return new MediaAttachment(parcel);
    }

    @Override
    public MediaAttachment[] newArray(int i) {
        // The array has length i and every slot is null; the framework fills it afterwards.
        return new MediaAttachment[i];
    }
}
