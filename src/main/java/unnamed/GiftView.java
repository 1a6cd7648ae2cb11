/*
 * Lists what the gift controller can ask of the call screen: show or hide panels, report errors,
 * deliver the loaded gift list, mark one gift's download state by position, and show gifts that
 * were received.
 */
package unnamed;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.response.GiftSystemResponse;

/**
 * The gift panel's side of the call screen, driven by its GiftSender (ParentHost).
 */
public interface GiftView {
    void setGiftSender(GiftSender sender);

    void showGiftPanel();

    void hideGiftPanel();

    void hideAllPanels();

    /**
     * Shows the retry layout after the gift list failed to load.
     */
    void showWarningPanel(String message);

    void onErrorMessage(String message);

    void onGiftListLoaded(GiftSystemResponse response);

    void showGiftLayout();

    void updateGiftStatus(boolean ready, int code, int position);

    void onGiftReceived(ReceiveGiftPushModel giftRawData);

    void refreshGiftPanel();
}
