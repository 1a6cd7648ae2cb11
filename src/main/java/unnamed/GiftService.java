package unnamed;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.SendGiftRequest;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.SendGiftResponse;

/**
 * Gift endpoints; each call returns an ApiCall rather than a result, so nothing runs until it is
 * used.
 */
public interface GiftService {

    ApiCall<ItemState> sendGiftBean(GiftSystemBean vivoBean);

    ApiCall<SendGiftResponse> sendGift(SendGiftRequest request);

    ApiCall<GiftSystemResponse> getGiftConfig();
}
