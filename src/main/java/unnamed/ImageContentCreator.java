/*
 * Parcelable creator for ImageContent: createFromParcel hands the parcel to ImageContent's parcel
 * constructor, and newArray allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageContentCreator implements Parcelable.Creator<ImageContent> {

    @Override
    public ImageContent createFromParcel(Parcel parcel) {
        return new ImageContent(parcel);
    }

    @Override
    public ImageContent[] newArray(int size) {
        return new ImageContent[size];
    }

}
