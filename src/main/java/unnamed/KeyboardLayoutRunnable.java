/*
 * Deferred task that measures the gap between the top of the bottom action bar and the bottom of
 * the quick-input list, then passes it to ChatKeyboardView.adjustLayout.
 */
package unnamed;

import cn.hadcn.keyboard.ChatKeyboardView;

public final class KeyboardLayoutRunnable implements Runnable {
    public final ChatKeyboardView keyboardView;

    public KeyboardLayoutRunnable(ChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public final void run() {
        ChatKeyboardView.adjustLayout(this.keyboardView, this.keyboardView.getMBottomActionBar().getTop() - this.keyboardView.getQuickInputRecyclerView().getBottom());
    }
}
