/*
 * Declares the calls a gift panel makes on its controller: load the list, fetch an animation, send
 * a gift, and release everything in onDestroy.
 */
package unnamed;

import com.obnotro.pure.model.GiftSystemBean;

/**
 * The gift panel's controller (ParentHost): loads the gift list, downloads each gift's animation
 * and sends gifts.
 */
public interface GiftSender {
    void fetchGifts();

    void downloadGift(GiftSystemBean bean);

    void sendGift(GiftSystemBean bean, int giftNum, String type, int source);

    void onDestroy();
}
