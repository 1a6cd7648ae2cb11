/*
 * A touch listener for an EditText. When the field has focus or shows three or more lines, it
 * stops the parent from intercepting the gesture until the gesture ends; otherwise the touch goes
 * to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public EditTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // Example: an unfocused field with 2 lines returns the view's own onTouchEvent result.
        if (!this.editText.hasFocus() && this.editText.getLineCount() < 3) {
            return view.onTouchEvent(event);
        }
        // Keep the parent from intercepting touches while the text is being scrolled.
        switch (event.getAction()) {
            // In MotionEvent, 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Other
            // actions, such as a move, leave the flag unchanged.
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
            case 3:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false lets the view's default touch handling still run.
        return false;
    }
}
