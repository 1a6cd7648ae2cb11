/*
 * Carries a push registration's tokens, error message, times, fid and status in final fields set
 * from a Builder. toBuilder returns a Builder holding every current value. A caller can then
 * change one property and build a new state, while the old state stays unchanged. Only status is
 * checked, in its setter; build itself checks nothing.
 */
package unnamed;

/**
 * The value class behind PushRegistrationState (what AutoValue made for it) and its Builder.
 */
final class AutoValue_PushRegistrationState extends PushRegistrationState {
    private final String authToken;
    private final String registrationId;
    private final String errorMessage;
    /**
     * The times are longs, so a builder that never set them gives 0 here.
     */
    private final long creationTime;
    private final long expirationTime;
    private final String fid;
    private final RegistrationStatus.Status status;

    private AutoValue_PushRegistrationState(Builder builder) {
        authToken = builder.authToken;
        registrationId = builder.registrationId;
        errorMessage = builder.errorMessage;
        creationTime = builder.creationTime;
        expirationTime = builder.expirationTime;
        fid = builder.fid;
        status = builder.status;
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String getRegistrationId() {
        return registrationId;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public long getCreationTime() {
        return creationTime;
    }

    @Override
    public long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public String getFid() {
        return fid;
    }

    @Override
    public RegistrationStatus.Status getStatus() {
        return status;
    }

    @Override
    public PushRegistrationState.Builder toBuilder() {
        // Fields are copied directly rather than through the setters, so no check runs on the way.
        Builder builder = new Builder();
        builder.authToken = authToken;
        builder.registrationId = registrationId;
        builder.errorMessage = errorMessage;
        builder.creationTime = creationTime;
        builder.expirationTime = expirationTime;
        builder.fid = fid;
        builder.status = status;
        return builder;
    }

    /**
     * This mutable counterpart serves both new states and, through toBuilder, changed copies; each
     * setter returns the builder for chaining.
     */
    static final class Builder extends PushRegistrationState.Builder {
        private String authToken;
        private String registrationId;
        private String errorMessage;
        private long creationTime;
        private long expirationTime;
        private String fid;
        private RegistrationStatus.Status status;

        @Override
        public PushRegistrationState.Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public PushRegistrationState.Builder setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
            return this;
        }

        @Override
        public PushRegistrationState.Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        @Override
        public PushRegistrationState.Builder setCreationTime(long creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        @Override
        public PushRegistrationState.Builder setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        @Override
        public PushRegistrationState.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public PushRegistrationState.Builder setStatus(RegistrationStatus.Status status) {
            // Status is the only property that rejects null when set; the other setters take null
            // as it is.
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public PushRegistrationState build() {
            // The state is created from the builder's values at this moment, and the builder stays
            // usable for further states.
            return new AutoValue_PushRegistrationState(this);
        }
    }
}
