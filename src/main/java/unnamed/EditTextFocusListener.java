/*
 * Shows targetView when the EditText loses focus while empty, and hides it in every other case.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public EditTextFocusListener(EditText editText, View view) {
        this.editText = editText;
        this.targetView = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            EditText editText = this.editText;
            // A null editText counts as empty, so losing focus then shows the view.
            if (TextUtils.isEmpty(editText != null ? editText.getText() : null)) {
                ViewUtilsKt.setVisible(this.targetView);
                return;
            }
        }
        ViewUtilsKt.setGone(this.targetView);
    }

    public final EditText editText;
    public final View targetView;
}
