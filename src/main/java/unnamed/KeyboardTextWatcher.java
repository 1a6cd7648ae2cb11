/*
 * A TextWatcher on the keyboard view's input that acts only after each edit. It pushes whether the
 * input is non-empty into setInputText.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

/** Keeps the keyboard view's inputText flag: true while the input holds text. */
public final class KeyboardTextWatcher implements TextWatcher {
    public final VideoChatKeyboardView keyboardView;

    public KeyboardTextWatcher(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every change, deletes included, so removing the last character sets
        // false. The two earlier callbacks stay empty.
        keyboardView.setInputText(s.length() > 0);
    }
}
