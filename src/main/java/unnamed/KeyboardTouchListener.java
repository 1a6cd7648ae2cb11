/*
 * Keeps a final reference to the keyboard view it was made for and defines no other member.
 */
package unnamed;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

/** VideoChatKeyboardView's touch listener for its KeyboardHelper; the keyboard stand-in does not call it. */
public final class KeyboardTouchListener {
    public final VideoChatKeyboardView keyboardView;

    public KeyboardTouchListener(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }
}
