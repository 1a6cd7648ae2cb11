/*
 * Parcelable message item carrying an optional video Uri on top of ParcelableItem2's fields, built
 * through its Builder and reported as MediaType.VIDEO. writeToParcel writes the superclass fields
 * and then the Uri, and the Parcel constructor reads them back in that order, so both must change
 * together.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class VideoMessage extends ParcelableItem2 {

    public static final Parcelable.Creator<VideoMessage> CREATOR = new VideoMessageCreator();

    public final Uri uri;

    /**
     * The creator argument is ignored; build passes null, and this simply delegates to the
     * one-argument constructor.
     */
    public VideoMessage(Builder builder, VideoMessageCreator creator) {
        this(builder);
    }

    public VideoMessage(Builder builder) {
        super(builder);
        this.uri = Builder.getUri(builder);
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.VIDEO;
    }

    @Nullable
    public Uri getUri() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(uri, 0);
    }

    public VideoMessage(Parcel parcel) {
        super(parcel);
        uri = parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final class Builder extends ParcelableItem2.Builder<VideoMessage, Builder> {

        public Uri uri;

        public static Uri getUri(Builder builder) {
            return builder.uri;
        }

        public Builder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Expects a VideoMessage written as a nested parcelable and copies its fields into this
         * builder.
         */
        public Builder readFromParcel(Parcel parcel) {
            return readFrom(parcel.readParcelable(VideoMessage.class.getClassLoader()));
        }

        public VideoMessage build() {
            return new VideoMessage(this, null);
        }

        public Builder readFrom(VideoMessage videoMessage) {
            // A null message, as when the parcel holds none, leaves the builder unchanged.
            if (videoMessage == null) return this;
            super.copyFrom(videoMessage);
            setUri(videoMessage.getUri());
            return this;
        }
    }
}
