/*
 * On click, flips a boolean state of the ChatKeyboardView and then calls its IlllllIlII method.
 */
package unnamed;

import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardView;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final ChatKeyboardView keyboardView;

    public KeyboardToggleClickListener(ChatKeyboardView chatKeyboardView) {
        this.keyboardView = chatKeyboardView;
    }

    @Override
    public final void onClick(View view) {
        ChatKeyboardView chatKeyboardView = this.keyboardView;

        // The value read through ChatKeyboardView.IlIIlIlIllIlI is inverted and written back
        // through lllllIllIIIIIll before IlllllIlII runs.
        boolean toggled = !ChatKeyboardView.IlIIlIlIllIlI(this.keyboardView);

        ChatKeyboardView.lllllIllIIIIIll(chatKeyboardView, toggled);
        this.keyboardView.IlllllIlII();
    }
}
