/*
 * Kotlin one-argument callback that takes a banner list result for an ActivityHost, hides the
 * host's banner container, and then passes the result on to the host's banner handling.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.widget.FrameLayout;

import com.obnotro.pure.model.response.ListBannerResponse;

public final class BannerCallback extends Lambda implements Function1 {
    public final ActivityHost this$0;

    /**
     * A null container is skipped, but the response still goes to handleBannerResponse either way.
     */
    public final void onResponse(Resource2<ListBannerResponse> it) {
        FrameLayout bannerContainer = ActivityHost.getBannerContainer(this.this$0);
        if (bannerContainer != null) {
            bannerContainer.setVisibility(8);
        }
        ActivityHost.handleBannerResponse(this.this$0, it);
    }

    @Override
    public Object invoke(Object o) {
        onResponse((Resource2<ListBannerResponse>) o);
        // Returns Unit.INSTANCE because the Kotlin function type needs a return value even though
        // onResponse produces none.
        return Unit.INSTANCE;
    }

    public BannerCallback(ActivityHost activityHost) {
        super(1);
        this.this$0 = activityHost;
    }
}
