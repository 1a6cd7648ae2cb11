/*
 * Parcelable result carrying session info, a PhotoItem, an optional tag list and a label on top of
 * ParcelableBase's own fields. The Parcel constructor reads these in the exact order that
 * writeToParcel writes them, after the superclass part, so the two methods must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableSearchResult extends ParcelableBase<ParcelableSearchResult, ParcelableBase.Builder> {
   public static final Parcelable.Creator<ParcelableSearchResult> CREATOR = new ParcelableSearchResultCreator();
   public final ParcelableItem2 sessionInfo;
   public final PhotoItem deviceInfo;
   @Nullable
   public final List<String> tags;
   public final String label;

   public ParcelableSearchResult(Parcel in) {
      super(in);
      // Each nested parcelable is read with its own class's loader so that it can be instantiated.
      this.sessionInfo = (ParcelableItem2)in.readParcelable(ParcelableItem2.class.getClassLoader());
      this.deviceInfo = (PhotoItem)in.readParcelable(PhotoItem.class.getClassLoader());
      this.tags = this.readTagList(in);
      this.label = in.readString();
   }

   @Nullable
   private List<String> readTagList(Parcel in) {
      List<String> strings = new ArrayList<>();
      in.readStringList(strings);
      // An empty list becomes null, so a result written with null or empty tags reports null from
      // getTags.
      return strings.isEmpty() ? null : Collections.unmodifiableList(strings);
   }

   public ParcelableItem2 getSessionInfo() {
      return this.sessionInfo;
   }

   @Nullable
   public List<String> getTags() {
      // Wraps the list again so callers get a read-only view.
      return this.tags == null ? null : Collections.unmodifiableList(this.tags);
   }

   public PhotoItem getDeviceInfo() {
      return this.deviceInfo;
   }

   public String getLabel() {
      return this.label;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeParcelable(this.sessionInfo, 0);
      out.writeParcelable(this.deviceInfo, 0);
      out.writeStringList(this.tags);
      out.writeString(this.label);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
