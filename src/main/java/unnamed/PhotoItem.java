/*
 * Immutable photo entry with an optional bitmap, an optional image Uri, a selection flag and a
 * caption on top of the ParcelableItem2 fields, and it can be passed through a Parcel. Instances
 * come from the Builder, whose static accessors the constructor uses to copy its fields, or from a
 * Parcel through CREATOR. writeToParcel writes the parent's fields first, then bitmap, Uri, a
 * selection byte and caption. The Parcel constructor reads them back in the same order, so a new
 * field must be added at the same point in both.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PhotoItem extends ParcelableItem2 {
    @Nullable
    public final
    Bitmap bitmap;
    @Nullable
    public final
    Uri imageUrl;
    public final  boolean selected;
    public final  String caption;

    public PhotoItem(Builder builder) {
        super(builder);
        this.bitmap = Builder.getBitmap2(builder);
        this.imageUrl = Builder.getImageUrl2(builder);
        this.selected = Builder.isSelected(builder);
        this.caption = Builder.getCaption(builder);
    }

    /**
     * Reads in exactly the order writeToParcel writes; the selection flag is one byte, and any
     * nonzero value means selected.
     */
    public PhotoItem(Parcel in) {
        super(in);
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        imageUrl = in.readParcelable(Uri.class.getClassLoader());
        selected = in.readByte() != 0;
        caption = in.readString();
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    public String getCaption() {
        return caption;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.PHOTO;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public Uri getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null bitmap or Uri can be written here and reads back as null.
        dest.writeParcelable(bitmap, 0);
        dest.writeParcelable(imageUrl, 0);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(caption);
    }

    public static final class Builder
            extends ParcelableItem2.Builder<PhotoItem, Builder> {
        @Nullable public Bitmap bitmap;
        @Nullable public Uri imageUrl;
        public boolean selected;
        public String caption;

        @Nullable
        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public Builder setBitmap(@Nullable Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        @Nullable
        public Uri getImageUrl() {
            return this.imageUrl;
        }

        public Builder setImageUrl(@Nullable Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setCaption(@Nullable String caption) {
            this.caption = caption;
            return this;
        }

        public PhotoItem build() {
            return new PhotoItem(this);
        }

        /**
         * A null item leaves the builder unchanged; otherwise the parent fields are copied first,
         * then the four photo fields are set from the item.
         */
        public Builder readFrom(PhotoItem item) {
            if (item == null) {
                return this;
            }
            super.copyFrom(item);
            return setBitmap(item.getBitmap())
                    .setImageUrl(item.getImageUrl())
                    .setSelected(item.isSelected())
                    .setCaption(item.getCaption());
        }

        /**
         * These static accessors read the builder's fields directly; the PhotoItem constructor
         * copies its values through them.
         */
        public static String getCaption(Builder b){
            return b.caption;
        }

        public static boolean isSelected(Builder b){
            return b.selected;
        }

        public static Bitmap getBitmap2(Builder b){
            return b.bitmap;
        }

        public static Uri getImageUrl2(Builder b){
            return b.imageUrl;
        }

        /**
         * Expects a single PhotoItem written with writeParcelable; if null is read, readFrom
         * leaves the builder unchanged.
         */
        public Builder readFromParcel(Parcel in) {
            PhotoItem m = in.readParcelable(PhotoItem.class.getClassLoader());
            return readFrom(m);
        }

        /**
         * Copies the list into a ParcelableItem2 array and writes it as one parcelable array,
         * keeping list order.
         */
        public static void writeList(Parcel out, int flags, List<PhotoItem> media) {
            ParcelableItem2[] m = new ParcelableItem2[media.size()];
            for (int i = 0; i < media.size(); i++) {
                m[i] = media.get(i);
            }
            out.writeParcelableArray(m, flags);
        }

        /**
         * Entries that are not PhotoItem are dropped, so the result can be shorter than what was
         * read; order is kept.
         */
        public static List<PhotoItem> readList(Parcel in) {
            List<ParcelableItem2> media = ParcelableItem2.Builder.readItems(in);
            List<PhotoItem> photos = new ArrayList<>();
            for(ParcelableItem2 m : media){
                if(m instanceof PhotoItem){
                    photos.add(((PhotoItem) m));
                }
            }
            return photos;
        }
    }
}
