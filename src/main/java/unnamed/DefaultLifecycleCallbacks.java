package unnamed;

import androidx.annotation.NonNull;

/**
 * Forwards start to the host. Stop is a no-op, so subclasses override it when needed.
 */
public class DefaultLifecycleCallbacks implements LifecycleCallbacks {
    @Override
    public void onStart(@NonNull LifecycleHost lifecycle) {
        lifecycle.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleHost lifecycle) {
    }
}
