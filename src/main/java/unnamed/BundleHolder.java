package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class BundleHolder {

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class Builder {
        public final Bundle bundle = new Bundle();

        /**
         * Creates a Builder that stores the given value under "ibi".
         * @param ibi The value to store.
         */
        public Builder(@NonNull String ibi) {
            // Every builder starts with this key set.
            bundle.putString("ibi", ibi);
        }

        /**
         * Stores the given value under "isi".
         *
         * @param isi The value to store.
         * @return This Builder object, for chained calls.
         */
        @NonNull
        public Builder setIsi(@NonNull String isi) {
            // Calling this again overwrites the earlier value.
            bundle.putString("isi", isi);
            return this;
        }

        /**
         * Creates the BundleHolder object.
         * @return A BundleHolder wrapping the collected values.
         */
        @NonNull
        public BundleHolder build() {
            // The holder wraps the builder's own bundle, so later setter calls on the builder also
            // change holders already built.
            return new BundleHolder(bundle);
        }
    }

}
