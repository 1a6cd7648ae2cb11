/*
 * Callback for a click on a view at a given position, returning a boolean result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ViewClickListener3 {
    boolean onViewClick(Activity activity, View view, int position);
}
