// Stand-in for Firebase Dynamic Links' Android parameters (DynamicLink.AndroidParameters, see DynamicLinkBuilder).
package unnamed;

public final class AndroidParams {
    public final String packageName;
    public final String minimumVersion;

    AndroidParams(String packageName, String minimumVersion) {
        this.packageName = packageName;
        this.minimumVersion = minimumVersion;
    }

    public static final class Builder {
        private final String packageName;
        private String minimumVersion;

        public Builder(String packageName) {
            this.packageName = packageName;
        }

        /**
         * This stub takes a String, where Firebase's AndroidParameters builder takes an int
         * version code.
         */
        public Builder setMinimumVersion(String minimumVersion) {
            this.minimumVersion = minimumVersion;
            return this;
        }

        public AndroidParams build() {
            return new AndroidParams(packageName, minimumVersion);
        }
    }
}
