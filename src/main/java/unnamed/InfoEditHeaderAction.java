/*
 * A one-argument Kotlin lambda: invoke casts its argument to InfoEditHeaderBean, copies its image
 * URL into matching beans of the activity's head adapter, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.text.TextUtils;

import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import kotlin.jvm.internal.Lambda;

public final class InfoEditHeaderAction extends Lambda implements Function1 {
    public final UserInfoEditActivity activity;

    public InfoEditHeaderAction(UserInfoEditActivity userInfoEditActivity) {
        super(1);
        this.activity = userInfoEditActivity;
    }

    @Override
    public Object invoke(Object obj) {
        applyHeader((InfoEditHeaderBean) obj);
        return Unit.INSTANCE;
    }

    public final void applyHeader(final InfoEditHeaderBean infoEditHeaderBean) {
        Intrinsics.checkNotNullParameter(infoEditHeaderBean, "it");
        for (InfoEditHeaderBean infoEditHeaderBean2 : UserInfoEditActivity.getHeadAdapter(this.activity).getData()) {
            // Inside the loop, so this copy to the head bean runs once per adapter item, and not
            // at all when the adapter holds no items.
            if (infoEditHeaderBean.isHead) {
                UserInfoEditActivity.getHeadBean(this.activity).imageUrl = infoEditHeaderBean.imageUrl;
            }
            // Only items with a non-empty local path equal to the incoming bean's path and no URL
            // yet are filled, so existing URLs are never overwritten.
            if (!TextUtils.isEmpty(infoEditHeaderBean2.imagePath) && Intrinsics.areEqual(infoEditHeaderBean2.imagePath, infoEditHeaderBean.imagePath) && TextUtils.isEmpty(infoEditHeaderBean2.imageUrl)) {
                infoEditHeaderBean2.imageUrl = infoEditHeaderBean.imageUrl;
            }
        }
    }
}
