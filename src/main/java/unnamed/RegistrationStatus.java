/*
 * The class only holds the Status enum, and its private constructor keeps it from being
 * instantiated.
 */
package unnamed;

/**
 * Where an installation stands with the installation service, as PushRegistrationState keeps it.
 */
public final class RegistrationStatus {
    private RegistrationStatus() {
    }

    public enum Status {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}
