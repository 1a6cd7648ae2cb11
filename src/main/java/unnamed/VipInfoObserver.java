/*
 * Observer of the personal-info LiveData on the VIP detail screen. It formats the user's vipLevel
 * into the current-level text, then rebuilds the detail for the banner page now shown.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.vip.VipDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The user's info arrived: the current VIP level shows and the detail of the shown page follows it. */
public final class VipInfoObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<PersonalInfoResponse, Unit> {
    public final VipDetailActivity activity;

    public VipInfoObserver(VipDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(PersonalInfoResponse info) {
        VipDetailActivity.getMTvCurrentLevel(activity).setText(activity.getString(R.string.vip_current_level, info.vipLevel));
        // The raw pager position is passed without reducing it by the icon count, the same kind of
        // value VipPageChangeListener passes.
        VipDetailActivity.refreshVipDetail(activity, VipDetailActivity.getMBanner(activity).getCurrentItem());
        return Unit.INSTANCE;
    }
}
