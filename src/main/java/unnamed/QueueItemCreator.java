/*
 * Parcelable creator for MediaSessionCompat queue items that hands unparceling to
 * QueueItem.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class QueueItemCreator implements Parcelable.Creator<MediaSessionCompat.QueueItem> {
    @Override
    public MediaSessionCompat.QueueItem createFromParcel(Parcel parcel) {
        return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
    }

    @Override
    public MediaSessionCompat.QueueItem[] newArray(int i) {
        // Returns an array of i null slots for the framework to fill.
        return new MediaSessionCompat.QueueItem[i];
    }
}
