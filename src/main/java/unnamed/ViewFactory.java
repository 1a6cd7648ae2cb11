/*
 * Two-step contract: create builds an empty view of type T, and load later binds a model into a
 * view that create made.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Makes the view that shows one banner item and loads the item's model into it (the banner's image loader). */
public interface ViewFactory<T extends View> {
    T create(Context context);

    void load(Context context, Object model, T view);
}
