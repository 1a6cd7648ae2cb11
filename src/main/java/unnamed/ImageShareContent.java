/*
 * Share content for an image that travels between components as a Parcel. It carries an enabled
 * flag, an aspect ratio and a banner photo, read and written after the base class's own fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageShareContent
        extends ParcelableBase<ImageShareContent, ParcelableBase.Builder>
{

    public static final Parcelable.Creator<ImageShareContent> CREATOR = new ParcelableCreator();
    public final boolean enabled;
    public final ImageAspectRatio imageAspectRatio;
    public final Banner photo;

    public ImageShareContent(Parcel in)
    {
        // The base class reads its fields first, matching the super call at the top of
        // writeToParcel.
        super(in);
        // The flag is stored as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        this.enabled = in.readByte() != 0;
        // The enum travels through Java serialization, and the cast restores its type.
        this.imageAspectRatio = (ImageAspectRatio) in.readSerializable();
        // The Banner class loader is passed so the nested parcelable can be rebuilt.
        this.photo = in.readParcelable(Banner.class.getClassLoader());
    }

    public ImageAspectRatio getImageAspectRatio()
    {
        return imageAspectRatio;
    }

    public Banner getPhoto()
    {
        return photo;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // The write order must mirror the Parcel constructor, or fields would be read into the
        // wrong slots.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeSerializable(this.imageAspectRatio);
        dest.writeParcelable(this.photo, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public enum ImageAspectRatio
    {
        HORIZONTAL,
        SQUARE
    }
}
