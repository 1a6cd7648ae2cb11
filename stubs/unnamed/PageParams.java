// Stand-in for Firebase Dynamic Links' iOS parameters (DynamicLink.IosParameters, see DynamicLinkBuilder).
package unnamed;

public final class PageParams {
    public final String bundleId;

    PageParams(String bundleId) {
        this.bundleId = bundleId;
    }

    public static final class Builder {
        private final String bundleId;

        public Builder(String bundleId) {
            this.bundleId = bundleId;
        }

        public PageParams build() {
            return new PageParams(bundleId);
        }
    }
}
