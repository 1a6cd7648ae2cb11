/*
 * Creator that rebuilds each ParcelableSearchResult through its Parcel constructor, which must
 * read fields in the order they were written; newArray returns a null-filled array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableSearchResult back from a Parcel.
 */
public final class ParcelableSearchResultCreator implements Parcelable.Creator<ParcelableSearchResult> {
    @Override
    public ParcelableSearchResult createFromParcel(Parcel parcel) {
        return new ParcelableSearchResult(parcel);
    }

    @Override
    public ParcelableSearchResult[] newArray(int size) {
        return new ParcelableSearchResult[size];
    }
}
