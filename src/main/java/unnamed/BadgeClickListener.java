/*
 * Kotlin one-argument lambda used as a view click handler on the me screen: it records an
 * analytics event, then asks LoginManager to open the call records with the fragment's context.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

public final class BadgeClickListener extends Lambda implements Function1 {

    public final MeFragment fragment;

    public BadgeClickListener(MeFragment meFragment) {
        super(1);
        this.fragment = meFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        // The typed overload returns nothing, so the generic entry returns the shared VoidResult
        // instance.
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Analytics.getInstance().trackEvent("me_call_records");
        LoginManager.getInstance().goCallsRecord(this.fragment.getContext());
    }
}
