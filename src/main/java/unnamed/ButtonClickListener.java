/*
 * Passes each click on its view to onItemClick of the listener that ChatGiftHolder.getListener
 * returns for the held holder.
 */
package unnamed;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {

    public final ChatGiftHolder holder;

    public ButtonClickListener(ChatGiftHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ChatGiftHolder.getListener(holder).onItemClick();
    }
}
