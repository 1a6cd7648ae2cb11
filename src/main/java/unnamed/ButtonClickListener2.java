/*
 * Forwards a click on any view to the item-click listener that ChatGiftHolder.getListener returns
 * for the held holder.
 */
package unnamed;

import android.view.View;

public class ButtonClickListener2 implements View.OnClickListener {
    public final ChatGiftHolder holder;

    public ButtonClickListener2(ChatGiftHolder chatGiftHolder) {
        this.holder = chatGiftHolder;
    }

    @Override
    public void onClick(View view) {
        ChatGiftHolder.getListener(holder).onItemClick();
    }

}
