/*
 * Callback contract for code that applies an image to a given ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageTarget {
    void setImage(ImageView imageView);
}
