/*
 * Callback interface notified with a view and float x and y values.
 */
package unnamed;

import android.view.View;

public interface ViewMoveListener {

    void onViewMoved(View view, float px, float py);

}
