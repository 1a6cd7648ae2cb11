/*
 * Reacts to soft keyboard visibility changes by logging the state and height, passing the open
 * flag to the chat keyboard view, and scrolling the chat to the bottom.
 */
package unnamed;

import android.util.Log;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

public final class KeyboardVisibilityListener2 implements StateChangeListener {

    public final VideoChatKeyboardView keyboardView;

    public KeyboardVisibilityListener2(VideoChatKeyboardView videoChatKeyboardView) {
        this.keyboardView = videoChatKeyboardView;
    }

    @Override
    public void onChanged(boolean isOpen, int keyboardHeight) {
        Log.d("TAG", "系统键盘是否可见 : " + isOpen + " 高度为：" + keyboardHeight);
        this.keyboardView.setKeyboardPop(isOpen);
        // The scroll happens only on opening; closing leaves the position unchanged.
        if (isOpen) {
            VideoChatKeyboardView.scrollChatToBottom(this.keyboardView);
        }
    }
}
