/*
 * Click lambda on the Me page's VIP lucky spin entry: it rejects a null view, records an analytics
 * event, then asks LoginManager to open the VIP detail screen from the fragment's context.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

public final class VipLuckySpinClickListener extends Lambda implements Function1 {
    public VipLuckySpinClickListener(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("enter_vip_lucky_spin");
        LoginManager.getInstance().toVipDetail(fragment.getContext());
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((View) o);
        return Unit.INSTANCE;
    }

    public final MeFragment fragment;
}
