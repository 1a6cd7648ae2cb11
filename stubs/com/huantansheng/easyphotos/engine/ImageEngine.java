/*
 * Stand-in for EasyPhotos' ImageEngine (how the picker loads its pictures; the app hands in its own). EasyPhotos
 * is not served by any registry here; this is a stand-in with the calls the picker makes.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, Uri uri, ImageView imageView);

    void loadThumbnail(Context context, Uri uri, ImageView imageView);

    /** Loads an animated GIF so that it plays (the preview shows GIFs this way). */
    void loadGif(Context context, Uri uri, ImageView imageView);
}
