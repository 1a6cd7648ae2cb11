/*
 * A one-argument Kotlin function object for the wallet's customer care icon; it hands the activity
 * to LoginManager, which opens the chat.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the wallet's customer care icon: opens the customer care chat.
 */
public final class CustomerCareClickListener extends Lambda implements Function1 {
    public final WalletActivity activity;

    public CustomerCareClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument, the clicked view, is not used.
        LoginManager.getInstance().toCustomerCare(activity);
        return Unit.INSTANCE;
    }
}
