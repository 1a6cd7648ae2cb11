/*
 * Parcelable creator that rebuilds ItemContainer.Item through its Parcel constructor and allocates
 * typed arrays of Items.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator<ItemContainer.Item> {
        @Override
        public ItemContainer.Item createFromParcel(Parcel parcel) {
            return new ItemContainer.Item(parcel);
        }

        @Override
        public ItemContainer.Item[] newArray(int i) {
            // Returns an array of the given length with every slot null.
            return new ItemContainer.Item[i];
        }
    }
