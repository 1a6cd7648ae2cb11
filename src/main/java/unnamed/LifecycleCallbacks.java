package unnamed;

import androidx.annotation.NonNull;

/**
 * Callbacks for the start and stop of a LifecycleHost. The host is never null.
 */
public interface LifecycleCallbacks {
    void onStart(@NonNull LifecycleHost lifecycle);

    void onStop(@NonNull LifecycleHost lifecycle);
}
