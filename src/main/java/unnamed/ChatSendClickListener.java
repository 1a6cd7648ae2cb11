/*
 * Send-button handler for the chat keyboard: it reads the text field and, when that holds text,
 * clears the field and hands the text to the keyboard's listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardView;

public final class ChatSendClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public ChatSendClickListener(ChatKeyboardView chatKeyboardView) {
        this.keyboardView = chatKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        // The text is read before the field is cleared, so setText("") cannot lose it.
        String obj = this.keyboardView.getMEtText().getText().toString();
        // Null or empty text does nothing, so no blank message reaches the listener and the field
        // is left untouched.
        if (!TextUtils.isEmpty(obj)) {
            this.keyboardView.getMEtText().setText("");
            ChatKeyboardView.lllllIllIIIIIll listener = this.keyboardView.getMListener();
            if (listener != null) {
                listener.lllIlllIIIIllll(obj);
            }
        }
    }
}
