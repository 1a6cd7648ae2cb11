/*
 * Kotlin click lambda for the profile fragment. Given the clicked view, it asks the login manager
 * to open the lucky-spin screen from the fragment's activity.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

public final class LuckySpinClickHandler extends Lambda implements Function1 {
    public final MeFragment fragment;

    public LuckySpinClickHandler(MeFragment fragment) {
        // Arity 1 matches the single view parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        // The generic entry casts its argument to View and returns Unit, as Kotlin function types
        // require.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoginManager.getInstance().toLuckySpin(this.fragment.getActivity());
    }
}
