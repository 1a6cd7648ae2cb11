/*
 * Contract for reacting to start and stop with a non-null Glide LifecycleListener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleCallbacks {
    void onStart(@NonNull LifecycleListener lifecycle);

    void onStop(@NonNull LifecycleListener lifecycle);
}
