/*
 * Applies a gift-system response to the wallet screen. It shows the gold count in the money text
 * view, posts the same value on the default EventBus as a PayEvent, and then passes the response
 * to the activity's showGifts.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

/**
 * Function1 that receives a gift-system response.
 */
public final class WalletGoldUpdater extends Lambda implements Function1 {
    public final WalletActivity activity;

    public WalletGoldUpdater(WalletActivity walletActivity) {
        super(1);
        this.activity = walletActivity;
    }

    @Override
    public Object invoke(Object giftSystemResponse) {
        updateGoldBalance((GiftSystemResponse) giftSystemResponse);
        return Unit.INSTANCE;
    }

    public final void updateGoldBalance(GiftSystemResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WalletActivity.getTvMoneyNums(this.activity).setText(String.valueOf(it.gold));
        // The PayEvent is built with 2 and the gold value, and every subscriber registered for
        // PayEvent on the default bus receives it.
        EventBus.getDefault().post(new PayEvent(2, it.gold));
        this.activity.showGifts(it);
    }
}
