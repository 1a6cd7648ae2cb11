/*
 * Hides the hint of the view returned by ChatKeyboardLayout.IIIIIllllIIlIll while it has focus and
 * puts it back on blur. The focus state is passed on through ChatKeyboardLayout.lllIlllIIIIlllI
 * each time.
 */
package unnamed;

import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardLayout;

public class ChatFocusListener implements View.OnFocusChangeListener {
    public final ChatKeyboardLayout keyboardLayout;

    public ChatFocusListener(ChatKeyboardLayout layout) {
        keyboardLayout = layout;
    }

    // While focused the hint is parked in the view's tag; it is restored when focus is lost.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ChatKeyboardLayout.lllIlllIIIIlllI(keyboardLayout, true);
            CharSequence hint = ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).getHint();
            // With no hint the tag is left untouched, so whatever tag was set earlier is what a
            // later blur turns into the hint.
            if (hint != null) {
                String hintStr = hint.toString();
                ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).setTag(hintStr);
                ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).setHint("");
            }
        } else {
            ChatKeyboardLayout.lllIlllIIIIlllI(keyboardLayout, false);
            Object hintObj = ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).getTag();
            // The tag is not cleared after restoring, and a null tag leaves the current hint as it
            // is.
            if (hintObj != null) {
                ChatKeyboardLayout.IIIIIllllIIlIll(keyboardLayout).setHint(hintObj.toString());
            }
        }
    }
}
