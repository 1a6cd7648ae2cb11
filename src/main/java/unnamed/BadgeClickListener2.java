/*
 * Kotlin click handler for a user home page view: it records an analytics event and opens the
 * badge wall screen for the stored user's VIP level.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.ui.act.BadgeWallActivity;
import kotlin.jvm.internal.Lambda;

public final class BadgeClickListener2 extends Lambda implements Function1 {
    public final UserHomePageActivity activity;
    public final UserInfoResponse userInfo;

    public BadgeClickListener2(UserHomePageActivity activity2, UserInfoResponse userInfoResponse) {
        super(1);
        this.activity = activity2;
        this.userInfo = userInfoResponse;
    }

    /**
     * Generic Function1 entry point that always returns Unit. It casts the argument to View, so a
     * non-View argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNull(it, "it");
        Analytics.getInstance().trackEvent("user_homepage_badge_click");
        BadgeWallActivity.Companion.startActivity(this.activity, this.userInfo.vipLevel);
    }
}
