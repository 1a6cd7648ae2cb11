/*
 * Describes the answer through abstract getters and an abstract Builder. builder() hands out the
 * value class's Builder, whose build gives the concrete response. Every getter may return null,
 * while the setters take only non-null values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The installation service's answer to a create-installation request: the installation's id and
 * tokens, and whether the request was accepted. InstallationResponseData is its value class.
 */
public abstract class BaseInstallationResponse {
    public enum ResponseCode {
        OK,
        BAD_CONFIG
    }

    @Nullable
    public abstract String getUri();

    @Nullable
    public abstract String getFid();

    @Nullable
    public abstract String getRefreshToken();

    @Nullable
    public abstract TokenResponse getAuthToken();

    @Nullable
    public abstract ResponseCode getResponseCode();

    @NonNull
    public static Builder builder() {
        // Each call returns a new Builder, so responses built from separate calls share no state.
        return new InstallationResponseData.Builder();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setUri(@NonNull String uri);

        @NonNull
        public abstract Builder setFid(@NonNull String fid);

        @NonNull
        public abstract Builder setRefreshToken(@NonNull String refreshToken);

        @NonNull
        public abstract Builder setAuthToken(@NonNull TokenResponse authToken);

        @NonNull
        public abstract Builder setResponseCode(@NonNull ResponseCode responseCode);

        @NonNull
        public abstract BaseInstallationResponse build();
    }
}
