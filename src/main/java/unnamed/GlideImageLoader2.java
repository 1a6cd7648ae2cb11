/*
 * Image loader that asks the LoginManagerHolder singleton to load a model into an ImageView, with
 * the memory cache skipped for that request.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class GlideImageLoader2 extends ImageViewFactory {
    @Override
    public void load(Context context, Object model, ImageView imageView) {
        LoginManagerHolder instance =LoginManagerHolder.getInstance();
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        // The builder flags are set before build(), so the request carries the memory-cache skip.
        builder.skipMemoryCache();
        builder.setUrl(model);
        builder.setImageView(imageView);
        instance.loadImage(context, builder.build());
    }
}
