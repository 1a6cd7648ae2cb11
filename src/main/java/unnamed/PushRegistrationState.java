/*
 * Holds push-registration state, with the concrete class and builder supplied by
 * AutoValue_PushRegistrationState. Each with or clear method copies the current values through
 * toBuilder, changes a few fields and returns a new instance, so callers move between states by
 * replacing their reference. The status enum alone drives the boolean queries.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the current registration state.
 */
abstract public class PushRegistrationState {

    @NonNull
    public static PushRegistrationState INSTANCE = PushRegistrationState.builder().build();

    @Nullable
    abstract public String getAuthToken();

    @Nullable
    abstract public String getRegistrationId();

    @Nullable
    abstract public String getErrorMessage();

    abstract public long getCreationTime();

    abstract public long getExpirationTime();

    @Nullable
    abstract public String getFid();

    @NonNull
    abstract public RegistrationStatus.Status getStatus();

    @NonNull
    static public Builder builder() {
        // AutoValue needs the primitive and non-null properties set before build, so these
        // defaults let a builder with nothing else set still build.
        return new AutoValue_PushRegistrationState.Builder()
                .setExpirationTime(0)
                .setStatus(RegistrationStatus.Status.ATTEMPT_MIGRATION)
                .setCreationTime(0);
    }

    @NonNull
    abstract public Builder toBuilder();

    @NonNull
    public PushRegistrationState withNotGenerated() {
        // Only the status changes; the token, IDs, error message and times carry over.
        return toBuilder()
                .setStatus(RegistrationStatus.Status.NOT_GENERATED)
                .build();
    }

    @NonNull
    public PushRegistrationState withFid(@NonNull String fid, long creationTime, long expirationTime) {
        // The status is kept, so a state that needs generation still reports needsGeneration after
        // the FID is stored.
        return toBuilder()
                .setFid(fid)
                .setCreationTime(creationTime)
                .setExpirationTime(expirationTime)
                .build();
    }

    @NonNull
    public PushRegistrationState clearToken() {
        // Only the FID is set to null; the auth token, registration ID and status carry over.
        return toBuilder()
                .setFid(null)
                .build();
    }

    @NonNull
    public PushRegistrationState withRegistered(@NonNull String authToken, @NonNull String pushInstanceId, long expirationTime, @Nullable String fid, long creationTime) {
        // Sets every field except the error message, so an earlier error string stays on the
        // REGISTERED state.
        return toBuilder()
                .setAuthToken(authToken)
                .setStatus(RegistrationStatus.Status.REGISTERED)
                .setFid(fid)
                .setRegistrationId(pushInstanceId)
                .setCreationTime(creationTime)
                .setExpirationTime(expirationTime)
                .build();
    }

    @NonNull
    public PushRegistrationState withRegisterError(@NonNull String errorMessage) {
        // Only the status and message change; the token, FID and times from the prior state remain
        // readable.
        return toBuilder()
                .setErrorMessage(errorMessage)
                .setStatus(RegistrationStatus.Status.REGISTER_ERROR)
                .build();
    }

    @NonNull
    public PushRegistrationState withUnregistered(@NonNull String authToken) {
        // The registration ID and FID carry over from the prior state.
        return toBuilder()
                .setAuthToken(authToken)
                .setStatus(RegistrationStatus.Status.UNREGISTERED)
                .build();
    }

    public boolean isUnregistered() {
        return getStatus() == RegistrationStatus.Status.UNREGISTERED;
    }

    public boolean isRegistered() {
        return getStatus() == RegistrationStatus.Status.REGISTERED;
    }

    public boolean needsGeneration() {
        // Both NOT_GENERATED and ATTEMPT_MIGRATION count, so a fresh builder() state already needs
        // generation.
        return getStatus() == RegistrationStatus.Status.NOT_GENERATED || getStatus() == RegistrationStatus.Status.ATTEMPT_MIGRATION;
    }

    public boolean isAttemptingMigration() {
        return getStatus() == RegistrationStatus.Status.ATTEMPT_MIGRATION;
    }

    public boolean hasRegisterError() {
        return getStatus() == RegistrationStatus.Status.REGISTER_ERROR;
    }

    abstract static public class Builder {

        @NonNull
        abstract public Builder setAuthToken(@NonNull String authToken);

        @NonNull
        abstract public Builder setRegistrationId(@Nullable String registrationId);

        @NonNull
        abstract public Builder setErrorMessage(@Nullable String errorMessage);

        @NonNull
        abstract public Builder setCreationTime(long creationTime);

        @NonNull
        abstract public Builder setExpirationTime(long expirationTime);

        @NonNull
        abstract public Builder setFid(@Nullable String fid);

        @NonNull
        abstract public Builder setStatus(@NonNull RegistrationStatus.Status status);

        @NonNull
        abstract public PushRegistrationState build();
    }
}
