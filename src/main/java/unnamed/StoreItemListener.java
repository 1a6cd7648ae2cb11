/*
 * Callback that receives a view together with its list position.
 */
package unnamed;

import android.view.View;

public abstract interface StoreItemListener {
    public abstract void onViewPosition(View view, int position);
}
