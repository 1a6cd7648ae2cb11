/*
 * Click handler for a MeFragment view that records a premium-service analytics event, then opens
 * customer care for premium users. For other users it shows the service limit dialog, but only
 * while the fragment has an activity. The untyped invoke casts its argument to View and returns
 * Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumServiceClickLambda extends Lambda implements Function1 {
    public final MeFragment this$0;

    public PremiumServiceClickLambda(MeFragment meFragment) {
        super(1);
        this.this$0 = meFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("nav_premium_service_click");
        if (this.this$0.isPremium()) {
            CustomerCareActivity.Companion.startActivity(this.this$0.getContext());
        } else if (this.this$0.getActivity() != null) {
            DialogHelper.showServiceLimitDialog(this.this$0.getActivity());
        }
    }
}
