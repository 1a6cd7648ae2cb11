/*
 * Callback taking the activity, the clicked view and the item position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ItemClickCallback2 {
    void onItemClick(Activity activity, View view, int position);
}
