/*
 * ErrorCallback for the gift list request that passes only the message, whatever the code, to
 * GiftView.showWarningPanel.
 */
package unnamed;

/**
 * The gift list failed to load: the gift panel shows its retry layout with the message.
 */
public class GiftListErrorHandler extends ErrorCallback {
    public final GiftView view;

    public GiftListErrorHandler(GiftView view) {
        this.view = view;
    }

    @Override
    public void onError(int code, String message) {
        view.showWarningPanel(message);
    }
}
