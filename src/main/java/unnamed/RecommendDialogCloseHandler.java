/*
 * A click handler for the recommendation dialog's close view. It logs an analytics event, sets
 * result code 100 and finishes the dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.mvvm.home.recommend.AuRecommendDialog;

public final class RecommendDialogCloseHandler extends Lambda implements Function1 {
    public final AuRecommendDialog dialog;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_close");
        // The result is set before finish() so it is already in place when the dialog closes.
        dialog.setResult(100);
        dialog.finish();
    }

    public RecommendDialogCloseHandler(AuRecommendDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
