/*
 * Kotlin click lambda of arity one: the generic invoke casts its argument to View and returns
 * Unit, and the typed invoke passes the fragment's current context to LoginManager.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the customer care card of the Me page: opens the customer care chat.
 */
public final class ServiceCardClickListener extends Lambda implements Function1 {
    public final MeFragment fragment;

    public ServiceCardClickListener(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // The clicked view itself is not used.
        LoginManager.getInstance().toCustomerCare(this.fragment.getContext());
    }
}
