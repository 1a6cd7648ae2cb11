/*
 * Wraps an Android Bundle so it can travel through a Parcel and be read back with typed lookups.
 * The Parcel constructor, CREATOR and writeToParcel form the round trip. The Builder gathers
 * entries from other wrappers into one Bundle and passes it to the private constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Set;

public class BundleWrapper implements ParcelableMarker {

    private final Bundle bundle;

    /**
     * The built wrapper keeps the builder's own Bundle, not a copy, so later getBundle calls on
     * the same builder also change this wrapper.
     */
    private BundleWrapper(Builder builder) {
        bundle = builder.bundle;
    }

    BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public BundleWrapper(Parcel parcel) {
        // Reads what writeToParcel writes, a bare bundle, using this class's loader to rebuild any
        // custom parcelable values inside it.
        bundle = parcel.readBundle(BundleWrapper.class.getClassLoader());
    }

    public Set<String> keySet() {
        return bundle.keySet();
    }

    @Nullable
    public Bitmap getBitmap(String key) {
        // Returns null both when the key is absent and when it holds some other type, so a caller
        // can't tell those two cases apart.
        Object value = bundle.get(key);
        if (value instanceof Bitmap) {
            return (Bitmap) value;
        }
        return null;
    }

    @Nullable
    public Uri getUri(String key) {
        Object value = bundle.get(key);
        if (value instanceof Uri) {
            return (Uri) value;
        }
        return null;
    }

    public static final Parcelable.Creator<BundleWrapper> CREATOR = new Parcelable.Creator<BundleWrapper>() {

        @Override
        public BundleWrapper createFromParcel(Parcel parcel) {
            return new BundleWrapper(parcel);
        }

        @Override
        public BundleWrapper[] newArray(int size) {
            return new BundleWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }


    public static class Builder implements SelfTyped<BundleWrapper, Builder> {
        private Bundle bundle = new Bundle();

        /**
         * Merges every entry of the given wrapper, overwriting keys already present, and ignores
         * null.
         */
        public Builder getBundle(BundleWrapper bundleWrapper) {
            if (bundleWrapper != null) {
                bundle.putAll(bundleWrapper.bundle);
            }
            return this;
        }

        public BundleWrapper build() {
            return new BundleWrapper(this);
        }

        public Builder readFrom(Parcel parcel) {
            // Expects a value written with writeParcelable, which puts the class name before the
            // bundle; a parcel filled by writeToParcel alone needs the Parcel constructor instead.
            return getBundle((BundleWrapper) parcel.readParcelable(BundleWrapper.class.getClassLoader()));
        }
    }
}
