/*
 * Implements LifecycleCallbacks by starting the given Glide LifecycleListener on onStart and doing
 * nothing on onStop.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;

public class DefaultLifecycleCallbacks implements LifecycleCallbacks {
    @Override
    public void onStart(@NonNull LifecycleListener lifecycle) {
        lifecycle.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleListener lifecycle) {
    }
}
