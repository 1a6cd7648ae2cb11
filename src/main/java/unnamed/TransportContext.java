/*
 * Immutable holder of a backend name, optional extras and a priority.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Where a batch of events goes: the backend's name, its extras and the priority they are sent at.
 */
public final class TransportContext {
    private final String backendName;
    @Nullable
    private final byte[] extras;
    private final Priority2 priority;

    public TransportContext(String backendName, @Nullable byte[] extras, Priority2 priority) {
        // Only extras may be null; a missing name or priority fails at once with
        // NullPointerException.
        if (backendName == null || priority == null) {
            throw new NullPointerException("backendName and priority are required");
        }
        this.backendName = backendName;
        // The array is stored as given and getExtras returns that same array, so later changes by
        // either side show through.
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    @Nullable
    public byte[] getExtras() {
        return extras;
    }

    public Priority2 getPriority() {
        return priority;
    }
}
