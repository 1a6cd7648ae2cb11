/*
 * Picks the Glide view target for an ImageView based on the resource class the request transcodes
 * to.
 */
package unnamed;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageViewTranscoderFactory {
    @NonNull
    public <Z> ViewTarget<ImageView, Z> buildTranscoder(@NonNull ImageView view,
                                                                @NonNull Class<Z> transcodeClass) {
        // Bitmap must match exactly, whereas any Drawable subtype, such as BitmapDrawable, passes
        // the isAssignableFrom check.
        if (Bitmap.class.equals(transcodeClass)) {
            // The cast is unchecked; it holds because Z is Bitmap in this branch.
            return (ViewTarget<ImageView, Z>) new BitmapImageViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageTarget(view);
        } else {
            // Any other class, such as File or byte[], fails here when the target is created.
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
