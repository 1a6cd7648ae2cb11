/*
 * Turns every transform callback, whatever its three values, into an onPhotoChanged call on the
 * given ChatGiftHolder's listener.
 */
package unnamed;

public class PositionListener implements TransformListener {
    public final ChatGiftHolder giftHolder;

    public PositionListener(ChatGiftHolder giftHolder) {
        this.giftHolder = giftHolder;
    }

    @Override
    public void onTransform(float v, float v1, float v2) {
        ChatGiftHolder.getListener(giftHolder).onPhotoChanged();
    }

}
