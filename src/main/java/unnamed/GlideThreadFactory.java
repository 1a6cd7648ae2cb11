/*
 * Creates threads named glide-active-resources, each running the given task wrapped in a
 * PriorityRunnable together with this factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class GlideThreadFactory implements ThreadFactory {
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable), "glide-active-resources");
    }
}
