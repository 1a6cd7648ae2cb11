/*
 * Gives Glide's RequestManagerRetriever a factory that builds a plain RequestManager from exactly
 * the arguments the retriever supplies, with nothing added or changed.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import android.content.Context;

import androidx.annotation.NonNull;

public class ItemViewHolderFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glideContext, @NonNull Lifecycle lifecycleCallbacks,
            @NonNull RequestManagerTreeNode tagProvider, @NonNull Context context) {
        // Each call constructs a new manager, so any reuse of managers is up to the retriever that
        // calls this.
        return new RequestManager(glideContext, lifecycleCallbacks, tagProvider, context);
    }
}
