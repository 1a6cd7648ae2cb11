/*
 * Builds a new ImageView from the given context on every create call.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageViewFactory implements ViewFactory<ImageView>
{
    @Override
    public ImageView create(final Context context) {
        return new ImageView(context);
    }
}
