/*
 * Carries a banner's title, subtitle, image URI and two actions across Android parcels; CREATOR
 * builds instances through the Parcel constructor, which must read fields in the order
 * writeToParcel writes them.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Banner implements ParcelableMarker {

    public final String title;

    public final String subtitle;

    public final Uri imageUrl;

    public final Action primaryAction;

    public final Action button;

    /**
     * Reads the five fields in the exact order writeToParcel writes them; a parcel stores no field
     * names, so reordering either side would assign values to the wrong fields.
     */
    public Banner(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // Nested parcelables need a class loader to find their concrete class; a null that was
        // written reads back as null.
        this.imageUrl = parcel.readParcelable(Uri.class.getClassLoader());
        this.primaryAction = parcel.readParcelable(Action.class.getClassLoader());
        this.button = parcel.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Gets the button action of this banner.
     */
    public Action getButton() {
        return button;
    }

    /**
     * Gets the image URL of this banner.
     */
    public Uri getImageUrl() {
        return imageUrl;
    }

    /**
     * Gets the subtitle of the banner.
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Gets the title of the banner.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the primary action of this banner.
     */
    public Action getPrimaryAction() {
        return primaryAction;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        // The flags are passed on so the nested Uri and Action values are written under the same
        // parcel flags.
        dest.writeParcelable(imageUrl, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(button, flags);
    }
}
