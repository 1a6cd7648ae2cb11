/*
 * Pairs a received-gift push model with an integer status; both fields are public and mutable.
 */
package unnamed;

import com.obnotro.pure.model.ReceiveGiftPushModel;

public class ReceiveGiftPushItem {
    public ReceiveGiftPushModel model;
    public int status;

    public ReceiveGiftPushItem(ReceiveGiftPushModel model, int status) {
        this.model = model;
        this.status = status;
    }
}
