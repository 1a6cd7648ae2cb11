/*
 * Focus is requested first because the input method shows the keyboard for the focused view.
 * SHOW_IMPLICIT marks the request as one the user did not ask for directly. If no
 * InputMethodManager is returned, the keyboard stays hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for a view that has just been made editable.
 */
public final class InputMethodHelper {
    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
