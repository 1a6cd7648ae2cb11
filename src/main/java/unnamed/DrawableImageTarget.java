/*
 * Glide ImageViewTarget that places each loaded Drawable straight into the ImageView; a null
 * resource clears the image.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {


    public DrawableImageTarget(final ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable final Drawable resource) {
        this.view.setImageDrawable(resource);
    }
}
