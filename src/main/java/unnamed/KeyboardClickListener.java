/*
 * Click handler that copies a boolean from the keyboard view's listener into its helper's
 * reset-enabled flag.
 */
package unnamed;

import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardView;

public final class KeyboardClickListener implements View.OnClickListener {

    public final ChatKeyboardView keyboardView;

    public KeyboardClickListener(ChatKeyboardView chatKeyboardView) {
        this.keyboardView = chatKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        ChatKeyboardView.lllllIllIIIIIll mListener = this.keyboardView.getMListener();
        // With no listener set, reset is disabled; with no helper, the value is simply dropped.
        boolean resetEnabled = mListener != null ? mListener.IlIllI() : false;
        KeyboardHelper mHelper = this.keyboardView.getMHelper();
        if (mHelper != null) {
            mHelper.setResetEnable(resetEnabled);
        }
    }
}
