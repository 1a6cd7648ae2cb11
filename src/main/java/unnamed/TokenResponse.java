package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Result of a token request. Instances come from builder(), which returns
 * TokenResponseImpl.Builder.
 */
public abstract class TokenResponse {

    /**
     * The token response code.
     */
    public enum ResponseCode {

        /**
         * Success response.
         */
        OK,

        /**
         * Validation config failure
         */
        BAD_CONFIG,

        /**
         * Auth error.
         */
        AUTH_ERROR
    }

    @Nullable
    public abstract String getToken();

    /**
     * The unit follows setExpiresIn, whose parameter is in milliseconds.
     */
    @NonNull
    public abstract long getExpiresIn();

    /**
     * The response code of the token request.
     */
    @Nullable
    public abstract ResponseCode getResponseCode();

    /**
     * Creates a builder for {@link TokenResponse}.
     */
    @NonNull
    public static Builder builder() {
        Builder builder = new TokenResponseImpl.Builder();
        // Expiry defaults to 0, so a response built without setExpiresIn still reads 0.
        builder.setExpiresIn(0);
        return builder;
    }

    public abstract static class Builder {

        @NonNull
        public abstract Builder setToken(@NonNull String idToken);

        @NonNull
        public abstract Builder setExpiresIn(long expiresInMillis);

        @NonNull
        public abstract Builder setResponseCode(@NonNull ResponseCode responseCode);

        @NonNull
        public abstract TokenResponse build();
    }

}
