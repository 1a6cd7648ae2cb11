/*
 * A no-argument function that starts ReviewTipActivity from the held ReviewFragment and returns
 * VoidResult.INSTANCE.
 */
package unnamed;

import android.content.Intent;

import com.obnotro.pure.mvvm.report.ReviewTipActivity;
import kotlin.jvm.internal.Lambda;

public final class OpenReviewTipAction extends Lambda implements Function0 {

    public final ReviewFragment this$0;

    // 启动ReviewTipActivity
    public final void startReviewTipActivity() {
        // The fragment's context builds the Intent, and the fragment itself starts the activity.
        this.this$0.startActivity(new Intent(this.this$0.getContext(), ReviewTipActivity.class));
    }

    @Override
    public Object invoke() {
        this.startReviewTipActivity();
        return VoidResult.INSTANCE;
    }

    public OpenReviewTipAction(ReviewFragment reviewFragment) {
        // The 0 passed to Lambda sets this function's arity to zero.
        super(0);
        this.this$0 = reviewFragment;
    }
}
