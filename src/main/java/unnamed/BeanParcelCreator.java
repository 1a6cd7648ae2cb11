/*
 * Rebuilds ParcelableBean objects by handing the Parcel to the bean's own constructor, and
 * allocates typed arrays of the requested size for Android's parcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BeanParcelCreator implements Parcelable.Creator<ParcelableBean> {
    @Override
    public ParcelableBean createFromParcel(Parcel parcel) {
        return new ParcelableBean(parcel);
    }

    @Override
    public ParcelableBean[] newArray(int i) {
        return new ParcelableBean[i];
    }
}
