/*
 * Stores the common share-content fields as final values, filled either from a Builder or from a
 * Parcel. Subclass builders chain setters through the self type E and pass themselves to the
 * Builder constructor. The Parcel constructor reads contentUrl, peopleIds, placeId, pageId and ref
 * in the same order that writeToParcel writes them, so the two must change together.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Base class for parcelable content models that are created through a Builder.
public abstract class ParcelableBase<P extends ParcelableBase, E extends ParcelableBase.Builder> implements ParcelableMarker {
    public final List<String> peopleIds;
    public final String placeId;
    public final String pageId;
    public final String ref;
    public final ParcelableText shareHashtag;
    public final Uri contentUrl;

    /**
     * Each setter returns this cast to E, an unchecked cast that lets a subclass builder keep
     * chaining its own setters after the shared ones.
     */
    public abstract static class Builder<P extends ParcelableBase, E extends ParcelableBase.Builder> implements SelfTyped<P, E> {
        public String pageId;
        public String placeId;
        public String ref;
        public List<String> peopleIds;
        public ParcelableText shareHashtag;
        public Uri contentUrl;

        public Builder() {
        }

        public E setRef(@Nullable String ref) {
            this.ref = ref;
            return (E) this;
        }

        public E setPlaceId(@Nullable String placeId) {
            this.placeId = placeId;
            return (E) this;

        }

        public E setPeopleIds(@Nullable List<String> peopleIds) {
            // Wraps the list in an unmodifiable view, so the built model cannot change it, though
            // later changes to the caller's list still show through; null stays null.
            this.peopleIds = (peopleIds == null ? null :
                    Collections.unmodifiableList(peopleIds));
            return (E) this;
        }

        public E setPageId(@Nullable String pageId) {
            this.pageId = pageId;
            return (E) this;
        }

        public E setContentUrl(@Nullable Uri contentUrl) {
            this.contentUrl = contentUrl;
            return (E) this;
        }

        /**
         * Copies five fields from an existing model into this builder; a null model leaves the
         * builder untouched.
         */
        public E setShareContent(P contentModel) {
            if (contentModel == null) {
                return (E) this;
            }
            return (E) this
                    .setContentUrl(contentModel.getContentUrl())
                    .setPeopleIds(contentModel.getPeopleIds())
                    .setPlaceId(contentModel.getPlaceId())
                    .setPageId(contentModel.getPageId())
                    .setRef(contentModel.getRef());
        }
    }

    public ParcelableBase(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.peopleIds = builder.peopleIds;
        this.placeId = builder.placeId;
        this.pageId = builder.pageId;
        this.ref = builder.ref;
        this.shareHashtag = builder.shareHashtag;
    }

    public ParcelableBase(Parcel in) {
        this.contentUrl = in.readParcelable(Uri.class.getClassLoader());
        peopleIds = readPeopleIds(in);
        this.placeId = in.readString();
        this.pageId = in.readString();
        this.ref = in.readString();
        // The hashtag is rebuilt by a fresh TextBuilder that reads its own data from the parcel
        // after ref.
        ParcelableText.TextBuilder textBuilder = new ParcelableText.TextBuilder();
        textBuilder.readFrom(in);
        shareHashtag = textBuilder.build();
    }

    @Nullable
    public Uri getContentUrl() {
        return contentUrl;
    }

    @Nullable
    public List<String> getPeopleIds() {
        return peopleIds;
    }

    @Nullable
    public String getPlaceId() {
        return placeId;
    }

    @Nullable
    public String getPageId() {
        return pageId;
    }

    @Nullable
    public String getRef() {
        return ref;
    }

    @Nullable
    public ParcelableText getShareHashtag() {
        return shareHashtag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.contentUrl, 0);
        out.writeStringList(this.peopleIds);
        out.writeString(this.placeId);
        out.writeString(this.pageId);
        out.writeString(this.ref);
        out.writeParcelable(this.shareHashtag, 0);
    }

    /**
     * Always reads into a new list. A list read with 0 entries returns null rather than an empty
     * list, and any other result is an unmodifiable view.
     */
    public final List<String> readPeopleIds(Parcel in) {
        List<String> temp = new ArrayList<>();
        in.readStringList(temp);
        if (temp.size() == 0) {
            return null;
        }
        return Collections.unmodifiableList(temp);
    }
}
