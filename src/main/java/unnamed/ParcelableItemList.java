/*
 * Parcelable list of ParcelableItem2 values stored after the base class's own parcel data. Reading
 * and writing must keep the same order: the base part first, then the item array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public final class ParcelableItemList extends ParcelableBase<ParcelableItemList, ParcelableBase.Builder> {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ItemListCreator();
    public final List<ParcelableItem2> items;

    public ParcelableItemList(Parcel parcel) {
        super(parcel);
        Parcelable[] array = parcel.readParcelableArray(ParcelableItem2.class.getClassLoader());
        // Copies into a ParcelableItem2 array so the list has the right element type; an element
        // of another type raises ArrayStoreException. The list is fixed-size.
        this.items = Arrays.asList(Arrays.copyOf(array, array.length, ParcelableItem2[].class));
    }

    @Nullable
    public List<ParcelableItem2> getItems() {
        return this.items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base data, in the order the parcel constructor reads it back.
        dest.writeParcelableArray(this.items.toArray(new ParcelableItem2[0]), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
