/*
 * Carries a Bundle of key-value parameters that can be written to and read back from a Parcel. A
 * Builder collects entries by merging other instances, including one read from a parcel, and build
 * passes its Bundle to the new instance. CREATOR rebuilds instances from the data that
 * writeToParcel writes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Set;

public class ParcelableParams implements ParcelableMarker {
  public final Bundle params;

  public ParcelableParams(Builder builder) {
    // The Bundle reference is shared with the builder, not copied, so later merges through the
    // same builder also show up in instances it already built.
    this.params = builder.params;
  }

  public ParcelableParams(Parcel in) {
    // Reads the single bundle that writeToParcel writes, using this class's loader so that nested
    // parcelable values can be resolved.
    params = in.readBundle(ParcelableParams.class.getClassLoader());
  }

  @Nullable
  public Object get(String key) {
    return params.get(key);
  }

  public Set<String> keySet() {
    return params.keySet();
  }

  public static class Builder implements SelfTyped<ParcelableParams, Builder> {

    public Bundle params = new Bundle();

    public Builder mergeParams(ParcelableParams extraParams) {
      // A null argument leaves the builder unchanged; for duplicate keys, putAll keeps the value
      // from extraParams.
      if (extraParams != null) {
        params.putAll(extraParams.params);
      }
      return this;
    }

    public Builder readFromParcel(Parcel in) {
      // Expects a nested ParcelableParams written as a parcelable; any other type makes the cast
      // throw, while a null entry merges nothing.
      return mergeParams((ParcelableParams) in.readParcelable(ParcelableParams.class.getClassLoader()));
    }

    public ParcelableParams build() {
      return new ParcelableParams(this);
    }
  }

  public static final Parcelable.Creator<ParcelableParams> CREATOR =
      new Parcelable.Creator<ParcelableParams>() {
        public ParcelableParams createFromParcel(Parcel in) {
          return new ParcelableParams(in);
        }

        public ParcelableParams[] newArray(int size) {
          return new ParcelableParams[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(params);
  }
}
