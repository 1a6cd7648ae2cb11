/*
 * Callback that receives a view and a flag telling whether it has focus.
 */
package unnamed;

import android.view.View;

public interface FocusChangeListener {
    void onFocusChange(View view, boolean haseFocus);
}
