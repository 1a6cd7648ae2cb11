/*
 * Immutable value type holding five nullable installation-response fields. The nested Builder
 * collects the fields through chained setters. build passes them to a marker constructor, which
 * forwards them to the main constructor. equals compares field by field through the getters
 * against any BaseInstallationResponse. hashCode mixes the five fields in a fixed order with the
 * multiplier 1000003.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class InstallationResponseData extends BaseInstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final TokenResponse authToken;
    public final BaseInstallationResponse.ResponseCode responseCode;

    /**
     * Any argument may be null. Fields are assigned as given, with no checks or copying.
     */
    public InstallationResponseData(@Nullable String uri, @Nullable String fid, @Nullable String refreshToken,
            @Nullable TokenResponse authToken, @Nullable BaseInstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }


    @Override
    @Nullable
    public String getUri() {
        return this.uri;
    }

    @Override
    @Nullable
    public String getFid() {
        return this.fid;
    }

    @Override
    @Nullable
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    @Nullable
    public TokenResponse getAuthToken() {
        return this.authToken;
    }

    @Override
    @Nullable
    public BaseInstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public String toString() {
        // Lists all five fields, refreshToken included, in declaration order. Null fields print as
        // "null".
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BaseInstallationResponse) {
            BaseInstallationResponse other = (BaseInstallationResponse)o;
            // Each field counts as equal when both sides are null, or when this side's equals
            // accepts the other's value. The first mismatch returns false.
            if (this.uri == null) {
                if (other.getUri() != null) {
                    return false;
                }
            } else if (!this.uri.equals(other.getUri())) {
                return false;
            }

            if (this.fid == null) {
                if (other.getFid() != null) {
                    return false;
                }
            } else if (!this.fid.equals(other.getFid())) {
                return false;
            }

            if (this.refreshToken == null) {
                if (other.getRefreshToken() != null) {
                    return false;
                }
            } else if (!this.refreshToken.equals(other.getRefreshToken())) {
                return false;
            }

            if (this.authToken == null) {
                if (other.getAuthToken() != null) {
                    return false;
                }
            } else if (!this.authToken.equals(other.getAuthToken())) {
                return false;
            }

            if (this.responseCode == null) {
                if (other.getResponseCode() != null) {
                    return false;
                }
            } else if (!this.responseCode.equals(other.getResponseCode())) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The running value is XORed with each field's hash, where a null field counts as 0, then
        // multiplied by 1000003, with int overflow wrapping silently. Fields come in declaration
        // order, so equal objects hash alike whichever builder produced them.
        int fieldHash = (this.uri == null ? 0 : this.uri.hashCode()) ^ 1000003;
        int hash = fieldHash * 1000003;
        fieldHash = this.fid == null ? 0 : this.fid.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.authToken == null ? 0 : this.authToken.hashCode();
        hash = (hash ^ fieldHash) * 1000003;
        fieldHash = this.responseCode == null ? 0 : this.responseCode.hashCode();
        return hash ^ fieldHash;
    }

    /**
     * The marker argument is ignored. Builder.build calls this constructor with null.
     */
    public InstallationResponseData(String uri, String fid, String refreshToken, TokenResponse authToken,
            BaseInstallationResponse.ResponseCode responseCode, DefaultConstructorMarker marker) {
        this(uri, fid, refreshToken, authToken, responseCode);
    }

    /**
     * Fields start as null, and any field left unset stays null in the built object.
     */
    static final class Builder extends BaseInstallationResponse.Builder {
        public String uri;
        public String fid;
        public String refreshToken;
        public TokenResponse authToken;
        public BaseInstallationResponse.ResponseCode responseCode;

        public Builder() {
        }

        /**
         * Each setter overwrites its field and returns the same builder, so calls can be chained
         * in any order.
         */
        @Override
        public BaseInstallationResponse.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setAuthToken(TokenResponse authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public BaseInstallationResponse.Builder setResponseCode(BaseInstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public BaseInstallationResponse build() {
            // No field is validated. Each call creates a new object from the builder's current
            // values.
            return new InstallationResponseData(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode, null);
        }


    }
}
