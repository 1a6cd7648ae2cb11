/*
 * Parcelable creator for PlaybackStateCompat that hands reading to that class's own CREATOR, so
 * read order is defined in one place; newArray returns an array of nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;

public final class PlaybackStateCreator implements Parcelable.Creator<PlaybackStateCompat> {

    @Override
    public PlaybackStateCompat createFromParcel(Parcel in) {
      return PlaybackStateCompat.CREATOR.createFromParcel(in);
    }

    @Override
    public PlaybackStateCompat[] newArray(int size) {
      return new PlaybackStateCompat[size];
    }
  }
