/*
 * Marker interface that adds nothing to Parcelable, for grouping parcelable types.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
