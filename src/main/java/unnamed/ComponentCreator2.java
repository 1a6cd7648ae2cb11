package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Lets the caller choose how an ImageLoader7 is built for a given context and callback.
 */
public interface ComponentCreator2 {
    /**
     * Creates a new {@link ImageLoader7}.
     *
     * @param context  The context to create it with.
     * @param callback The callback it reports to.
     */
    @NonNull ConnectivityMonitor create(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener callback);
}
