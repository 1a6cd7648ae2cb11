/*
 * Immutable token response, built only through its Builder since the constructor is private;
 * getters return the stored values.
 */
package unnamed;

/**
 * The value class behind TokenResponse (what AutoValue made for it) and its Builder.
 */
final class TokenResponseImpl extends TokenResponse {
    private final String token;
    private final long expiresIn;
    private final ResponseCode responseCode;

    private TokenResponseImpl(String token, long expiresIn, ResponseCode responseCode) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.responseCode = responseCode;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getExpiresIn() {
        return expiresIn;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    static final class Builder extends TokenResponse.Builder {
        private String token;
        /**
         * Boxed so that an unset expiry is told apart from a zero one.
         */
        private Long expiresIn;
        private ResponseCode responseCode;

        @Override
        public TokenResponse.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public TokenResponse.Builder setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        @Override
        public TokenResponse.Builder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public TokenResponse build() {
            // Only expiresIn is required: setExpiresIn(0) then build() succeeds with a null token
            // and response code, while leaving it out throws.
            if (expiresIn == null) {
                throw new IllegalStateException("Missing required properties: expiresIn");
            }
            // Each build() makes a new instance from the current values, so one builder can be
            // reused.
            return new TokenResponseImpl(token, expiresIn, responseCode);
        }
    }
}
