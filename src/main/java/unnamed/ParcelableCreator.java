/*
 * Rebuilds ImageShareContent objects from a Parcel through their Parcel constructor, and makes
 * typed arrays of the requested length whose slots start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator<ImageShareContent> {
	@Override
	public ImageShareContent createFromParcel(Parcel parcel) {
		return new ImageShareContent(parcel);
	}

	@Override
	public ImageShareContent[] newArray(int capacity) {
		return new ImageShareContent[capacity];
	}
}
