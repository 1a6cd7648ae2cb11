/*
 * Kotlin Function1 for a View that hands the stored WalletActivity to
 * LoginManager.getInstance().toStore; the View passes the Intrinsics check and is not otherwise
 * used.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

public final class RechargeClickListener extends Lambda implements Function1 {

    public final WalletActivity activity;

    public RechargeClickListener(WalletActivity walletActivity) {
        super(1);
        this.activity = walletActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point: it casts to View, so any other type throws ClassCastException, and
        // it returns Unit.INSTANCE.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.IlIIIIllllIlIll(view, "it");
        LoginManager.getInstance().toStore(activity);
    }
}
