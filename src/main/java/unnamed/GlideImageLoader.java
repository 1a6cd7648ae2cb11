package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Process-wide loader, created lazily under a class lock.
 */
public class GlideImageLoader implements ImageLoader3 {
    public static GlideImageLoader instance;

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override // unnamed.ImageLoader3
    public void loadThumbnail(Context context, Uri uri, ImageView view) {
        GlideHelper.with(context).asBitmap().loadUri(uri).into(view);
    }

    @Override // unnamed.ImageLoader3
    public void loadImage(Context context, Uri uri, ImageView view) {
        GlideHelper.with(context).fromUri(uri).transition(TransitionFactory.create()).into(view);
    }

    @Override // unnamed.ImageLoader3
    public void loadPlaceholder(Context context, Uri uri, ImageView view) {
        GlideHelper.with(context).asGif().loadUri(uri).transition(TransitionFactory.create()).into(view);
    }

    /**
     * Blocks the calling thread until the bitmap is decoded to width by height. A failed load
     * surfaces as the thrown exception.
     */
    @Override // unnamed.ImageLoader3
    public Bitmap decodeBitmap(Context context, Uri uri, int width, int height) throws Exception {
        return (Bitmap) GlideHelper.with(context).asBitmap().loadUri(uri).submit(width, height).get();
    }
}
