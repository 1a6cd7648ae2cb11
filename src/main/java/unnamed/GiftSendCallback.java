/*
 * Error callback for a gift send that logs the message.
 */
package unnamed;

import com.obnotro.pure.model.GiftSystemBean;

public class GiftSendCallback extends ErrorCallback {
    public final ParentHost parent;
    public final GiftSystemBean data;

    public GiftSendCallback(ParentHost parent, GiftSystemBean data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void onError(int code, String error) {
        Logger.e(error);

        // The view is told the gift status with flag true, using this gift's rid and position.
        parent.getView().updateGiftStatus(true,data.rid, data.position);

    }
}
