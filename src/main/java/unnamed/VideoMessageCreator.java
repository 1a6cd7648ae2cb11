/*
 * Parcelable.Creator for VideoMessage: reading is delegated to VideoMessage's Parcel constructor,
 * and newArray returns an all-null array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a VideoMessage back from a Parcel.
 */
public final class VideoMessageCreator implements Parcelable.Creator<VideoMessage> {
    @Override
    public VideoMessage createFromParcel(Parcel parcel) {
        return new VideoMessage(parcel);
    }

    @Override
    public VideoMessage[] newArray(int size) {
        return new VideoMessage[size];
    }
}
