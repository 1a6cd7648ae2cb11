/*
 * Kotlin observer lambda for the wallet screen: the untyped argument is cast to PayResultResponse,
 * and its gold, isFirst, currency, price, fbPrice and type go to onPaySuccess in that order.
 */
package unnamed;

import com.obnotro.pure.model.PayResultResponse;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a payment result from the payment page's deep link to the wallet screen as a success.
 */
public final class WalletBalanceObserver extends Lambda implements Function1 {
    public final WalletActivity activity;

    public WalletBalanceObserver(WalletActivity walletActivity) {
        super(1);
        this.activity = walletActivity;
    }

    @Override
    public Object invoke(Object p1) {
        // A value of another class throws ClassCastException, and a null value throws
        // NullPointerException on the first field read.
        PayResultResponse it = (PayResultResponse) p1;
        activity.onPaySuccess(it.gold, it.isFirst, it.currency, it.price, it.fbPrice, it.type);
        return Unit.INSTANCE;
    }
}
