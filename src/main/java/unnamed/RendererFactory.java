package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class RendererFactory implements RequestManagerFactory.Factory {
    @Override
    @NonNull
    public RequestManager build(@NonNull GlideContext glideContext, @NonNull LifecycleCallbacks lifecycleCallbacks, @NonNull TagProvider tagProvider, @NonNull Context context) {
        // Each call builds a new RequestManagerImpl; nothing is cached or shared between calls.
        return new RequestManagerImpl(glideContext,lifecycleCallbacks,tagProvider,context);
    }
}
