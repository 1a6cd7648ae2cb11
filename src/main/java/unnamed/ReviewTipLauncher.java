/*
 * Zero-argument callback that starts ReviewTipActivity from the stored ReviewDialogActivity with
 * an explicit Intent. invoke delegates to openReviewTip and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.content.Intent;

import com.obnotro.pure.mvvm.report.ReviewDialogActivity;
import com.obnotro.pure.mvvm.report.ReviewTipActivity;
import kotlin.jvm.internal.Lambda;

public final class ReviewTipLauncher extends Lambda implements Function0 {
    public final ReviewDialogActivity reviewDialogActivity;

    public ReviewTipLauncher(ReviewDialogActivity reviewDialogActivity) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.reviewDialogActivity = reviewDialogActivity;
    }

    @Override
    public Object invoke() {
        openReviewTip();
        return VoidResult.INSTANCE;
    }

    public final void openReviewTip() {
        this.reviewDialogActivity.startActivity(new Intent(this.reviewDialogActivity, ReviewTipActivity.class));
    }
}
