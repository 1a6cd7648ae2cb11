/*
 * A one-argument Kotlin function object used as a gift callback for ChatActivity. It sets status
 * to 2 on the gift at the reported position and moves the gift pager to the page that holds it.
 */
package unnamed;

import kotlin.Unit;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import kotlin.jvm.internal.Lambda;

public final class ChatGiftUpdateHandler extends Lambda implements Function1 {
    public final ChatActivity chatActivity;

    public final void handleGiftUpdate(ItemState itemState) {
        Intrinsics.checkNotNullParameter(itemState, "it");
        // A position past the end of the gift list is ignored. An empty list makes size() - 1
        // equal to -1, so every position is ignored.
        if (itemState.pos > ChatActivity.getGiftList(chatActivity).size() - 1) {
            return;
        }
        ((GiftSystemBean) ChatActivity.getGiftList(chatActivity).get(itemState.pos)).status = 2;
        // Gifts are paged 8 per page
        if (itemState.pos < 8) {
            ChatActivity.getGiftPagerAdapter(chatActivity).setCurrentPage(0);
        } else if (itemState.pos < 16) {
            // Example: pos 10 fails the first test and passes pos < 16, so page 1 is shown.
            // Positions 24 and up still get status 2 but leave the page unchanged.
            ChatActivity.getGiftPagerAdapter(chatActivity).setCurrentPage(1);
        } else if (itemState.pos < 24) {
            ChatActivity.getGiftPagerAdapter(chatActivity).setCurrentPage(2);
        }
    }

    @Override
    public Object invoke(Object object) {
        handleGiftUpdate((ItemState) object);
        return Unit.INSTANCE;
    }

    public ChatGiftUpdateHandler(ChatActivity activity) {
        super(1);
        chatActivity = activity;
    }
}
