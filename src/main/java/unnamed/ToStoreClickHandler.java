/*
 * Function object that, given the clicked view, opens the store through LoginManager for the
 * MeFragment's activity.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

public final class ToStoreClickHandler extends Lambda implements Function1 {
    public final MeFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LoginManager.getInstance().toStore(this.fragment.getActivity(), false);
    }

    public ToStoreClickHandler(MeFragment meFragment) {
        // super(1) declares the function's single parameter.
        super(1);
        this.fragment = meFragment;
    }
}
