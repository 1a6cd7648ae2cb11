/*
 * Parcelable creator that rebuilds SwitchView saved state from a Parcel and allocates typed arrays
 * of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class SavedStateCreator implements Parcelable.Creator<SwitchView.SavedState> {
    @Override
    public SwitchView.SavedState createFromParcel(Parcel p) {
        return new SwitchView.SavedState(p, null);
    }

    @Override
    public SwitchView.SavedState[] newArray(int size) {
        return new SwitchView.SavedState[size];
    }
}
