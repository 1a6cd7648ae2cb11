/*
 * Parcelable creator for ResultContainer.Result. Reading calls a two-argument constructor with the
 * Parcel and null, and newArray allocates a typed array whose slots are all null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator<ResultContainer.Result> {
    @Override
    public ResultContainer.Result createFromParcel(Parcel parcel) {
        return new ResultContainer.Result(parcel, null);
    }

    @Override
    public ResultContainer.Result[] newArray(int size) {
        return new ResultContainer.Result[size];
    }
}
