/*
 * Parcelable creator that rebuilds ResultReceiverWrapper objects from a parcel and allocates typed
 * arrays for bulk unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class ResultReceiverWrapperCreator
      implements Parcelable.Creator<MediaSessionCompat.ResultReceiverWrapper> {
    @Override
    public MediaSessionCompat.ResultReceiverWrapper createFromParcel(Parcel p) {
      // The parcel constructor reads from the parcel's current position, so the data must come
      // from the wrapper's own write, in the same order.
      return new MediaSessionCompat.ResultReceiverWrapper(p);
    }

    @Override
    public MediaSessionCompat.ResultReceiverWrapper[] newArray(int size) {
      return new MediaSessionCompat.ResultReceiverWrapper[size];
    }
  }
