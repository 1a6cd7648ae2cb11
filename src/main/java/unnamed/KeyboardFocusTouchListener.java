/*
 * Touch listener that makes the chat keyboard layout's input view focusable, including in touch
 * mode, whenever it is touched while it does not have focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardLayout;

// 触摸时使其可获取焦点
public class KeyboardFocusTouchListener implements View.OnTouchListener{
    public final ChatKeyboardLayout chatKeyboardLayout;

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (!ChatKeyboardLayout.IIIIIllllIIlIll(chatKeyboardLayout).isFocused()) {
            ChatKeyboardLayout.IIIIIllllIIlIll(chatKeyboardLayout).setFocusable(true);
            ChatKeyboardLayout.IIIIIllllIIlIll(chatKeyboardLayout).setFocusableInTouchMode(true);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself
        // and can take focus from it.
        return false;
    }

    public KeyboardFocusTouchListener(ChatKeyboardLayout chatKeyboardLayout) {
        this.chatKeyboardLayout = chatKeyboardLayout;
    }
}
