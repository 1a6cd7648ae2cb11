/*
 * Click handler bound to a WalletActivity: it records the enter_sign_wallet analytics event, then
 * opens LuckyWheelActivity, using the wallet activity as the Intent context.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.view.View;

import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

public final class LuckySpinClickListener extends Lambda implements Function1 {
    public final WalletActivity $owner;

    public LuckySpinClickListener(WalletActivity $receiver) {
        super(1);
        this.$owner = $receiver;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("enter_sign_wallet");
        this.$owner.startActivity(new Intent(this.$owner, LuckyWheelActivity.class));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
