/*
 * Values are built only through Builder. Callers set the token and the two times, and build
 * returns an object whose fields never change and that has getters only.
 */
package unnamed;

/**
 * An installation's auth token with the times it was made and expires (in seconds), as
 * TaskCompletionListener hands it to the waiting task.
 */
public final class ResponseResult {
    private final String authToken;
    private final long expirationTime;
    private final long creationTime;

    private ResponseResult(String authToken, long expirationTime, long creationTime) {
        this.authToken = authToken;
        this.expirationTime = expirationTime;
        this.creationTime = creationTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAuthToken() {
        return authToken;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public static final class Builder {
        private String authToken;
        /**
         * The two times are not checked, and each stays 0 if its setter is never called.
         */
        private long expirationTime;
        private long creationTime;

        public Builder setAuthToken(String authToken) {
            // A null token fails here at once; build still checks, since the token may never have
            // been set.
            if (authToken == null) {
                throw new NullPointerException("Null authToken");
            }
            this.authToken = authToken;
            return this;
        }

        public Builder setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        public Builder setCreationTime(long creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public ResponseResult build() {
            // Only authToken is required, so a builder that only had setAuthToken called builds a
            // result whose two times are both 0.
            if (authToken == null) {
                throw new IllegalStateException("Missing required properties: authToken");
            }
            return new ResponseResult(authToken, expirationTime, creationTime);
        }
    }
}
