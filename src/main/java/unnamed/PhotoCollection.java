/*
 * Parcelable share content holding a read-only list of photo items, made through its Builder or
 * restored from a Parcel. The Builder stores a rebuilt copy of each non-null photo. writeToParcel
 * writes the photo list after the base-class fields, and the Parcel constructor reads them back in
 * the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhotoCollection extends ParcelableBase<PhotoCollection, PhotoCollection.Builder> {

	public final List<PhotoItem> photos;

	public static final Parcelable.Creator<PhotoCollection> CREATOR = new ParcelCreator9();

	@Nullable
	public List<PhotoItem> getPhotos() {
		return photos;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		PhotoItem.Builder.writeList(dest, flags, photos);
	}

	public PhotoCollection(Builder builder) {
		super(builder);
		// The field is a read-only view of the builder's list, not a copy of it.
		this.photos = Collections.unmodifiableList(Builder.photosOf(builder));
	}

	public PhotoCollection(Parcel in) {
		super(in);
		this.photos = Collections.unmodifiableList(PhotoItem.Builder.readList(in));
	}

	public static class Builder extends ParcelableBase.Builder<PhotoCollection, Builder> {

		public static List photosOf(Builder builder) {
			return builder.photos;
		}

		public final List<PhotoItem> photos;

		/**
		 * A null source leaves the builder unchanged. Otherwise the base content is copied and the
		 * source's photos are appended after any already added.
		 */
		public Builder mergeFrom(final PhotoCollection video) {
			if (null == video) {
				return this;
			}
			super.setShareContent(video);
			return this
					.addPhotos(video.getPhotos());
		}

		public Builder() {
			photos = new ArrayList<>();
		}

		public Builder addPhotos(@Nullable List<PhotoItem> photos) {
			if (photos != null) {
				for (PhotoItem photo : photos) {
					addPhoto(photo);
				}
			}
			return this;
		}

		public Builder setPhotos(@Nullable List<PhotoItem> photos) {
			// Clearing first means setPhotos(null) leaves an empty list.
			this.photos.clear();
			addPhotos(photos);
			return this;
		}

		public Builder addPhoto(@Nullable PhotoItem photo) {
			if (photo != null) {
				// Each photo is rebuilt through its own Builder, so the list holds new PhotoItem
				// instances; null photos are skipped.
				photos.add(new PhotoItem.Builder().readFrom(photo).build());
			}
			return this;
		}

		public PhotoCollection build() {
			return new PhotoCollection(this);
		}
	}

}
