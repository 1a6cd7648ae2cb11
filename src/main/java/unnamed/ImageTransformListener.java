/*
 * Callback contract that receives an image view together with two float offsets.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTransformListener {
    void updateTransform(ImageView imageView, float dx, float dy);
}
