/*
 * Adapts a one-argument function call into delivering a Mobikwik response to the premium member
 * activity.
 */
package unnamed;

import com.obnotro.pure.model.response.MobikwikResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class MobikwikResultAction extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public MobikwikResultAction(PremiumMemberActivity premiumMemberActivity) {
        super(1);
        this.activity = premiumMemberActivity;
    }

    public final void handleMobikwikResponse(MobikwikResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reaches the activity's onMobikwikResponse through its static access method, passing the
        // held activity and the response.
        PremiumMemberActivity.access$onMobikwikResponse(this.activity, it);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument, so anything other than a MobikwikResponse throws
        // ClassCastException. It always returns the VoidResult singleton.
        handleMobikwikResponse((MobikwikResponse) o);
        return VoidResult.INSTANCE;
    }
}
