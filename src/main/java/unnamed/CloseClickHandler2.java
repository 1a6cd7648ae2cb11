/*
 * One-argument callback bound to an AnRecommendDialog that records a close analytics event and
 * then finishes the dialog; the generic invoke adapts it to the Function1 shape.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.home.recommend.AnRecommendDialog;
import kotlin.jvm.internal.Lambda;

public final class CloseClickHandler2 extends Lambda implements Function1 {

    public final AnRecommendDialog anRecommendDialog;

    public CloseClickHandler2(AnRecommendDialog anRecommendDialog) {
        super(1);
        this.anRecommendDialog = anRecommendDialog;
    }

    @Override
    public Object invoke(Object view) {
        // A non-View argument fails here with ClassCastException; otherwise the VoidResult
        // singleton is always returned.
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Analytics.getInstance().trackEvent("match_host_recommend_dialog_close");
        this.anRecommendDialog.finish();
    }
}
