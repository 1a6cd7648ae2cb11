/*
 * Carries image details through an Android Parcel. The constructor restores the fields after the
 * superclass has read its own part, and writeToParcel writes them in the same order after the
 * superclass, so the two methods must change together.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * 图片内容
 */
public final class ImageContent extends ParcelableBase<ImageContent, ParcelableBase.Builder> {
    @Deprecated
    public final String contentDescription;

    @Deprecated
    public final String subtitle;

    @Deprecated
    public final Uri imageUrl;

    public final String extraText;

    public static final Parcelable.Creator<ImageContent> CREATOR = new ImageContentCreator();

    /**
     * Reads strictly in write order: contentDescription, subtitle, imageUrl, then extraText.
     * Reordering either side shifts every later value.
     */
    public ImageContent(Parcel source) {
        super(source);
        this.contentDescription = source.readString();
        this.subtitle = source.readString();
        this.imageUrl = (Uri) source.readParcelable(Uri.class.getClassLoader());
        this.extraText = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public String getExtraText() {
        return this.extraText;
    }

    @Deprecated
    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Deprecated
    public String getContentDescription() {
        return this.contentDescription;
    }

    @Deprecated
    @Nullable
    public Uri getImageUrl() {
        return this.imageUrl;
    }

    /**
     * @see ParcelableBase#writeToParcel
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.contentDescription);
        out.writeString(this.subtitle);
        // Passes flags 0 rather than the flags it received; the constructor reads the Uri back
        // using the Uri class loader.
        out.writeParcelable(this.imageUrl, 0);
        out.writeString(this.extraText);
    }
}
