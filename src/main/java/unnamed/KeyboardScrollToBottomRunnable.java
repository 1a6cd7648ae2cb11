/*
 * Jumps the keyboard view's chat RecyclerView to its newest row, reading the list and its adapter
 * again each time it runs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.widgets.VideoChatKeyboardView;

/** Scrolls the keyboard view's chat list to its last message. */
public final class KeyboardScrollToBottomRunnable implements Runnable {
    public final VideoChatKeyboardView keyboardView;

    public KeyboardScrollToBottomRunnable(VideoChatKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void run() {
        RecyclerView list = keyboardView.getChatRecyclerView();
        // With no adapter, or zero items, there is nothing to show, and count minus one would be
        // -1.
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
    }
}
