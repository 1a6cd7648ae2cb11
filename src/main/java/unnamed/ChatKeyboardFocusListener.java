/*
 * Listens for focus changes on the chat keyboard's input box and logs each one under the tag
 * "TAG". Only when focus is gained does it call ChatKeyboardView.handleInputFocus with the view
 * given at construction. Losing focus is only logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardView;

/**
 * 聊天键盘布局中输入框的获取焦点事件监听器
 */
public final class ChatKeyboardFocusListener implements FocusChangeListener {

    public final ChatKeyboardView chatKeyboardView;

    public ChatKeyboardFocusListener(ChatKeyboardView chatKeyboardView) {
        this.chatKeyboardView = chatKeyboardView;
    }

    /**
     * 输入框获取焦点事件
     *
     * @param v         绑定此监听事件的View
     * @param hasFocus 是否获得焦点
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.d("TAG", "输入框是否获得焦点 : " + hasFocus);
        if (hasFocus) {
            ChatKeyboardView.handleInputFocus(chatKeyboardView);
        }
    }

}
