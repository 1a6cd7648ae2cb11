/*
 * Glide-backed ImageLoader3 kept as a lazily created singleton. The three load methods differ only
 * in decode type and transition, and decodeBitmap fetches a sized bitmap synchronously.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GlideImageLoader implements ImageLoader3 {
    public static GlideImageLoader instance;

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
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
        // Decoded as a bitmap, with no cross-fade.
        Glide.with(context).asBitmap().load(uri).into(view);
    }

    @Override // unnamed.ImageLoader3
    public void loadImage(Context context, Uri uri, ImageView view) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    @Override // unnamed.ImageLoader3
    public void loadPlaceholder(Context context, Uri uri, ImageView view) {
        // Decoded as a GIF, with a cross-fade.
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

    @Override // unnamed.ImageLoader3
    public Bitmap decodeBitmap(Context context, Uri uri, int width, int height) throws Exception {
        // Blocks the calling thread until Glide finishes; Glide requires this call off the main
        // thread, and load errors surface as the thrown exception.
        return (Bitmap) Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }
}
