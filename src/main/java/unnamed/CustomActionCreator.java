/*
 * Parcelable creator for media-session custom actions that hands the reading to the action class's
 * own CREATOR and builds plain arrays for bulk unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;

public final class CustomActionCreator implements Parcelable.Creator<PlaybackStateCompat.CustomAction> {
    public CustomActionCreator() {
    }

    @Override
    public PlaybackStateCompat.CustomAction createFromParcel(Parcel in) {
        return PlaybackStateCompat.CustomAction.CREATOR.createFromParcel(in);
    }

    @Override
    public PlaybackStateCompat.CustomAction[] newArray(int size) {
        // Array slots start out null; the caller fills them.
        return new PlaybackStateCompat.CustomAction[size];
    }
}
