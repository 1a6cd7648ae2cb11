package unnamed;

import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardView;

/**
 * Click listener bound to a chat keyboard view; it keeps no state of its own and works only
 * through the view it was given.
 */
public final class TranslateToggleListener implements View.OnClickListener {
    public final ChatKeyboardView  keyboardView;

    public TranslateToggleListener( ChatKeyboardView chatKeyboardView) {
        this.keyboardView = chatKeyboardView;
    }

    // Toggles the translate flag, updates the button and notifies the listener.
    @Override
    public final void onClick(View view) {
        // Reads the current value and writes its negation, so the reads that follow see the new
        // value.
        ChatKeyboardView.lllIlllIIIIlllI(this.keyboardView, !ChatKeyboardView.IlIlllIIIlI(this.keyboardView));
        this.keyboardView.getMIvTranslate().setSelected(ChatKeyboardView.IlIlllIIIlI(this.keyboardView));
        ChatKeyboardView.lllllIllIIIIIll listener= this.keyboardView.getMListener();
        // With no listener set, only the button's selected state changes.
        if (listener != null) {
            listener.IlIlllIIIlI(ChatKeyboardView.IlIlllIIIlI(this.keyboardView));
        }
    }
}
