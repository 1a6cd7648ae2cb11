/*
 * Shows a loaded bitmap in one ImageView. When the resource arrives, it is set directly on the
 * held view. The load-start callback does nothing, so any placeholder drawable passed to it is not
 * shown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapImageTarget2 extends SimpleTarget<Bitmap> {

    public final ImageView imageView;

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    public BitmapImageTarget2(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(bitmap);
    }
}
