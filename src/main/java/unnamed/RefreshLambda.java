/*
 * Callback run with an ActionResponse: invoke casts its argument and calls onResult, which rejects
 * null and then refreshes the followers fragment; invoke returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function1 {
    public final FollowersFragment fragment;

    public final void onResult(ActionResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.refresh();
    }

    @Override
    public Object invoke(Object var1) {
        this.onResult((ActionResponse)var1);
        return VoidResult.INSTANCE;
    }

    public RefreshLambda(FollowersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
