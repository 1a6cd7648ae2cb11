/*
 * Subclasses call the Parcel constructor first and then read their own fields in the order their
 * writeToParcel wrote them. The base writes nothing, so it adds no bytes to the stream. The
 * Builder is self-typed through B, so copyFrom returns the concrete builder for chaining.
 * readItems restores a list that was written as a Parcelable array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the shared media items (PhotoItem, VideoMessage): each says which kind it is and
 * parcels its own fields after the base's (the base keeps none of its own).
 */
public abstract class ParcelableItem2 implements ParcelableMarker {

    public enum MediaType {
        PHOTO,
        VIDEO
    }

    protected ParcelableItem2(Builder builder) {
    }

    protected ParcelableItem2(Parcel in) {
    }

    public abstract MediaType getMediaType();

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public abstract static class Builder<M extends ParcelableItem2, B extends Builder> implements SelfTyped<M, B> {

        /** Takes the base's fields from media (none here); returns this builder for chaining. */
        @SuppressWarnings("unchecked")
        public B copyFrom(M media) {
            return (B) this;
        }

        /** Reads back an array of media items written with writeParcelableArray. */
        public static List<ParcelableItem2> readItems(Parcel in) {
            // The class loader of this class is the one used to resolve the concrete item classes
            // stored in the array.
            Parcelable[] items = in.readParcelableArray(ParcelableItem2.class.getClassLoader());
            List<ParcelableItem2> list = new ArrayList<>();
            // A null array gives an empty list, not null. Entries that are not ParcelableItem2,
            // null ones included, are dropped, so the list can be shorter than the array.
            if (items != null) {
                for (Parcelable item : items) {
                    if (item instanceof ParcelableItem2) {
                        list.add((ParcelableItem2) item);
                    }
                }
            }
            return list;
        }
    }
}
