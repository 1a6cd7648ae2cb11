/*
 * Adapts the photo picker's image engine interface to Glide through one shared instance. Full
 * images load unchanged, thumbnails are center-cropped to fill the view, and GIFs are decoded as
 * animated GIF drawables. Each call starts a Glide load tied to the context it is given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The picture loader that the app hands to the photo picker: Glide. */
public final class ImageEngine implements com.huantansheng.easyphotos.engine.ImageEngine {
    private static final ImageEngine INSTANCE = new ImageEngine();

    public static ImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).centerCrop().into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).asGif().load(uri).into(imageView);
    }
}
