/*
 * Click lambda of the VIP reward button: the clicked view is ignored, and LoginManager opens the
 * premium lucky wheel with the detail activity as context.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.vip.VipDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The VIP reward button opens the VIP lucky wheel. */
public final class VipReceiveClickListener extends Lambda<Unit> implements kotlin.jvm.functions.Function1<View, Unit> {
    public final VipDetailActivity activity;

    public VipReceiveClickListener(VipDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        LoginManager.getInstance().toPremiumLuckyWheel(activity);
        return Unit.INSTANCE;
    }
}
