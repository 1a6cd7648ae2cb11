package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class TrackingParams {
    /**
     * @param extras Bundle holding the tracking parameters
     */
    public TrackingParams(Bundle extras) {
        // The bundle is stored as given. A builder's bundle is passed directly, so later puts on
        // that builder also change this object.
        this.extras = extras;
    }

    /**
     * The marker is ignored, and null is accepted.
     */
    public TrackingParams(Bundle extras, DefaultConstructorMarker marker) {
        this(extras);
    }

    public Bundle extras;

    public static final class TrackingParamsBuilder {

        private final Bundle extras = new Bundle();

        /**
         * Sets the utm_source parameter.
         * 
         * @param utmsource The utm_source value
         * @return TrackingParamsBuilder This object
         */
        @NonNull
        public TrackingParamsBuilder putUtmSource(@NonNull String utmsource) {
            // This overwrites any earlier utm_source value.
            this.extras.putString("utm_source", utmsource);
            return this;
        }

        /**
         * Finish the builder and return the new tracking parameters
         * 
         * @return TrackingParams The new parameters
         */
        @NonNull
        public TrackingParams build() {
            // This hands over the builder's own bundle, not a copy.
            return new TrackingParams(this.extras, null);
        }
    }
}
