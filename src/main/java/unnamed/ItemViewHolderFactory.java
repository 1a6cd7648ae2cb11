package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds a plain RequestManager directly from the four arguments it is given.
 */
public class ItemViewHolderFactory implements RequestManagerProvider.ViewHolderFactory {
    @Override
    @NonNull
    public RequestManager create(@NonNull Glide glideContext, @NonNull LifecycleCallbacks lifecycleCallbacks,
            @NonNull TagProvider tagProvider, @NonNull Context context) {
        return new RequestManager(glideContext, lifecycleCallbacks, tagProvider, context);
    }
}
