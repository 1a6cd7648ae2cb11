/*
 * Implements EditTextInput by forwarding every call to the EditText obtained from an
 * EditTextHolder. The EditText is fetched afresh through EditTextHolder.editTextOf on each call
 * and passed to Intrinsics.checkNotNull before use. The holder must therefore have its EditText in
 * place before any method here is called.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class EditTextWrapper implements EditTextInput {
    public final EditTextHolder holder;

    public EditTextWrapper(EditTextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void hideKeyboard() {
        // Works only by clearing focus; no InputMethodManager call is made here.
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        editText.clearFocus();
    }

    @Override
    public void showKeyboard() {
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        // Works only by requesting focus on the field; no input-method call is made here.
        editText.requestFocus();
    }

    @Override
    public boolean hasText() {
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        // Counts any character, so text holding a single space returns true.
        return editText.length() > 0;
    }

    @Override
    public EditText getEditText() {
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        return editText;
    }

    @Override
    public void clearText() {
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        editText.setText("");
    }

    @Override
    public void setClickListener(View.OnClickListener l) {
        // Rejects a null listener before the EditText is fetched.
        Intrinsics.checkNotNullParameter(l, "l");
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        editText.setOnClickListener(l);
    }

    @Override
    public void setFocusChangeListener(View.OnFocusChangeListener l) {
        Intrinsics.checkNotNullParameter(l, "l");
        EditText editText = EditTextHolder.editTextOf(holder);
        Intrinsics.checkNotNull(editText);
        editText.setOnFocusChangeListener(l);
    }
}
