/*
 * Single-argument Kotlin function adapter: invoke casts its argument to PayResult, forwards the
 * first-recharge flag, currency, price, fbPrice and gold to MainActivity.handlePayResult, and
 * returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.PayResult;
import com.obnotro.pure.mvvm.main.MainActivity;
import kotlin.jvm.internal.Lambda;

public final class PayResultCallback extends Lambda implements Function1 {
    public final MainActivity mainActivity;

    public PayResultCallback(MainActivity mainActivity) {
        super(1);
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-PayResult argument fails at this cast with ClassCastException.
        onPayResult((PayResult) obj);
        return VoidResult.INSTANCE;
    }

    public final void onPayResult(PayResult it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        this.mainActivity.handlePayResult(
                it.isFirstRecharge(),
                it.getCurrency(),
                it.getPrice(), it.getFbPrice(), it.getGold());
    }
}
