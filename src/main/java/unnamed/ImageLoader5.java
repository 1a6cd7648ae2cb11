/*
 * Contract for code that puts an image into the given ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoader5 {

    void loadInto(final ImageView imageView);

}
