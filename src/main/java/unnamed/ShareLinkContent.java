/*
 * An immutable Parcelable holding shared-link content: a target id, link, title, description,
 * quote, picture and hashtag, written and read after the base class's own parcel data. The
 * constructor and writeToParcel must keep the same field order (toId, link, contentTitle,
 * contentDescription, quote, picture, hashtag), because Parcel strings are read back purely by
 * position; swapping two lines on one side would silently swap those values, and a new field must
 * be added at the same spot in both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareLinkContent extends ParcelableBase<ShareLinkContent, ParcelableBase.Builder> {
    public final String contentDescription;
    public final String contentTitle;
    public final String link;
    public final String picture;
    public final String quote;
    public final String hashtag;
    public final String toId;

    public String getHashtag() {
        return this.hashtag;
    }

    public String getToId() {
        return this.toId;
    }

    public String getQuote() {
        return this.quote;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getLink() {
        return this.link;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    public String getContentTitle() {
        return this.contentTitle;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ShareLinkContent> CREATOR = new ParcelCreator12();

    public ShareLinkContent(Parcel parcel) {
        super(parcel);
        this.toId = parcel.readString();
        this.link = parcel.readString();
        this.contentTitle = parcel.readString();
        this.contentDescription = parcel.readString();
        this.quote = parcel.readString();
        this.picture = parcel.readString();
        this.hashtag = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.toId);
        parcel.writeString(this.link);
        parcel.writeString(this.contentTitle);
        parcel.writeString(this.contentDescription);
        parcel.writeString(this.quote);
        parcel.writeString(this.picture);
        parcel.writeString(this.hashtag);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }
}
