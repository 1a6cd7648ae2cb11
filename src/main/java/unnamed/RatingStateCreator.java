/*
 * Creates SimpleRatingBar.lllIlllIIIIlllI instances from a Parcel, and arrays of them, for
 * Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.borjabravo.simpleratingbar.SimpleRatingBar;

public final class RatingStateCreator implements Parcelable.Creator<SimpleRatingBar.lllIlllIIIIlllI> {
    @Override
    public SimpleRatingBar.lllIlllIIIIlllI createFromParcel(Parcel parcel) {
        // The second constructor argument is always null here.
        return new SimpleRatingBar.lllIlllIIIIlllI(parcel, null);
    }

    @Override
    public SimpleRatingBar.lllIlllIIIIlllI[] newArray(int size) {
        return new SimpleRatingBar.lllIlllIIIIlllI[size];
    }
}
