/*
 * One-argument function that forwards a store response to the activity's handleStoreResponse and
 * returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import kotlin.jvm.internal.Lambda;

public final class PremiumStoreCallback extends Lambda implements Function1 {
    public final PremiumMemberActivity activity;

    public final void onStoreResponse(DiamondGPStoreResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PremiumMemberActivity.handleStoreResponse(this.activity, it);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of another type throws ClassCastException here; a null argument fails the
        // not-null check in onStoreResponse.
        onStoreResponse((DiamondGPStoreResponse) obj);
        return VoidResult.INSTANCE;
    }

    public PremiumStoreCallback(PremiumMemberActivity activity) {
        super(1);
        this.activity = activity;
    }
}
