package unnamed;

import io.reactivex.Observable;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.SendGiftRequest;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.SendGiftResponse;

/**
 * Gift endpoints; each call returns an Observable rather than a result, so nothing runs until it is
 * used.
 */
public interface GiftService {

    Observable<ItemState> sendGiftBean(GiftSystemBean vivoBean);

    Observable<SendGiftResponse> sendGift(SendGiftRequest request);

    Observable<GiftSystemResponse> getGiftConfig();
}
