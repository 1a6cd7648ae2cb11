package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each instance is rebuilt by ParcelItem's Parcel constructor, which must read fields in the same
 * order ParcelItem writes them.
 */
public final class ParcelCreator2 implements Parcelable.Creator<ParcelItem> {
    /**
     * Create parcel item
     * 
     * @param parcel The parcel instance to deserialize
     * @return The created item
     */
    @Override
    public ParcelItem createFromParcel(Parcel parcel) {
        return new ParcelItem(parcel);
    }

    /**
     * Create array of parcel items
     * 
     * @param size The array size to create
     * @return The new array of parcel items
     */
    @Override
    public ParcelItem[] newArray(int size) {
        // Slots start out null; the caller fills them.
        return new ParcelItem[size];
    }
}
