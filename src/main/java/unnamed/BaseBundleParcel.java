/*
 * Wraps an Android Bundle as a Parcelable value that subclasses fill through a fluent builder
 * typed as E, so chained calls keep the subclass's builder type. Construction clones the builder's
 * bundle, so one builder can be changed or reused without touching parcels already built. Writing
 * to and reading from a Parcel moves the whole bundle, and getBundle gives out a shallow copy
 * rather than the held instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.Set;

public abstract class BaseBundleParcel<P extends BaseBundleParcel, E extends BaseBundleParcel.BundleBuilder> implements ParcelableMarker {
    public final Bundle bundle;

    public abstract static class BundleBuilder<P extends BaseBundleParcel, E extends BundleBuilder> implements SelfTyped<P, E> {
        public Bundle bundle;

        public static Bundle extractBundle(BundleBuilder builder) {
            return builder.bundle;
        }

        public BundleBuilder() {
            this.bundle = new Bundle();
        }

        public E putString(String key, @Nullable String value) {
            this.bundle.putString(key, value);
            return (E) this;
        }

        // Copies all values of the given parcel into this builder; null is ignored
        public E merge(P parcel) {
            if (parcel != null) {
                // Relies on getBundle returning a copy, so the builder takes the entries without
                // holding the other parcel's own bundle; keys already present are overwritten.
                this.bundle.putAll(parcel.getBundle());
            }
            return (E) this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BaseBundleParcel(Parcel parcel) {
        // Reads the bundle written by writeToParcel, using this package's class loader so custom
        // Parcelable values stored inside can be unmarshalled.
        this.bundle = parcel.readBundle(BundleBuilder.class.getClassLoader());
    }

    public BaseBundleParcel(BundleBuilder<P, E> builder) {
        // Cloning takes a snapshot, so later putString or merge calls on the same builder leave
        // this parcel unchanged.
        this.bundle = (Bundle) BundleBuilder.extractBundle(builder).clone();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }

    @Nullable
    public Object get(String key) {
        return this.bundle.get(key);
    }

    public Bundle getBundle() {
        return (Bundle) this.bundle.clone();
    }

    @Nullable
    public String getString(String key) {
        return this.bundle.getString(key);
    }

    public Set<String> keySet() {
        return this.bundle.keySet();
    }
}
