/*
 * A model whose Parcel constructor leaves all reading to BaseBundleParcel; CREATOR supplies
 * ModelCreator for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableModel extends BaseBundleParcel<ParcelableModel, BaseBundleParcel.BundleBuilder> {
	public ParcelableModel(Parcel parcel) {
		super(parcel);
	}

	public static final Parcelable.Creator<ParcelableModel> CREATOR = new ModelCreator();
}
