/*
 * Turns a PrivateBannerResponse into InfoEditHeaderBean items for a UserInfoEditActivity, keeping
 * only entries whose type is 0. Free banners come first, then private ones, and the list goes to
 * setBanners.
 */
package unnamed;

import kotlin.Unit;
import com.obnotro.pure.model.BannerListBean;
import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.model.PrivateBannerResponse;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class UserBannerHandler extends Lambda implements Function1 {
    public final UserInfoEditActivity this$0;

    public UserBannerHandler(UserInfoEditActivity $this) {
        super(1);
        this.this$0 = $this;
    }

    @Override
    public Object invoke(Object obj) {
        addBanners((PrivateBannerResponse) obj);
        return Unit.INSTANCE;
    }

    public final void addBanners(PrivateBannerResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList items = new ArrayList();
        // Each kept entry copies its url, is marked as a banner, and is locked when isPrivate is
        // 1. E.g. free [type 0 url a isPrivate 0, type 1 url b] and private [type 0 url c
        // isPrivate 1] give [a unlocked, c locked].
        for (BannerListBean bannerListBean : it.getFreeBanner()) {
            if (bannerListBean.type == 0) {
                InfoEditHeaderBean headerBean2 = new InfoEditHeaderBean();
                headerBean2.imageUrl = bannerListBean.url;
                headerBean2.isbanner = true;
                headerBean2.isLocked = bannerListBean.isPrivate == 1;
                items.add(headerBean2);
            }
        }
        for (BannerListBean bannerListBean2 : it.getPrivateBanner()) {
            if (bannerListBean2.type == 0) {
                InfoEditHeaderBean headerBean22 = new InfoEditHeaderBean();
                headerBean22.imageUrl = bannerListBean2.url;
                headerBean22.isbanner = true;
                headerBean22.isLocked = bannerListBean2.isPrivate == 1;
                items.add(headerBean22);
            }
        }
        // setBanners is called even when nothing matched, so the activity then receives an empty
        // list.
        UserInfoEditActivity.setBanners(this.this$0, items);
    }
}
