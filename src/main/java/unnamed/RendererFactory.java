/*
 * Glide request manager factory that returns a new RequestManagerImpl on every build call, passing
 * its four arguments through unchanged and in order.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RendererFactory implements RequestManagerFactory.Factory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glideContext, @NonNull LifecycleCallbacks lifecycleCallbacks, @NonNull TagProvider tagProvider, @NonNull Context context) {
        return new RequestManagerImpl(glideContext,lifecycleCallbacks,tagProvider,context);
    }
}
