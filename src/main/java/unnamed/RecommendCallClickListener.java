/*
 * Click handler for the recommend dialog's call action. When the dialog holds a non-empty aid, it
 * logs an analytics event and then asks the dialog to request call permissions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.text.TextUtils;
import android.view.View;

import com.obnotro.pure.mvvm.home.recommend.AuRecommendDialog;

public final class RecommendCallClickListener extends Lambda implements Function1 {
    public final AuRecommendDialog dialog;

    public RecommendCallClickListener(AuRecommendDialog auRecommendDialog) {
        super(1);
        this.dialog = auRecommendDialog;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // TextUtils.isEmpty treats null and empty alike, so a click with no aid does nothing, not
        // even the analytics event.
        if (!TextUtils.isEmpty(AuRecommendDialog.access$getAid$p(this.dialog))) {
            Analytics.getInstance().trackEvent("match_user_recommend_dialog_call_click");
            AuRecommendDialog.access$requestCallPermissions(this.dialog);
        }
    }
}
