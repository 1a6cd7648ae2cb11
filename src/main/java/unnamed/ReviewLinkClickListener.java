/*
 * Zero-argument action bound to a MeFragment: when the fragment has a context, it logs the
 * "click_bad_review_notice" event, opens HostReportActivity with argument 1, stores empty review
 * data in UserInfo and hides the fragment's review text view. The branches run the same four steps
 * and differ only in which emptiness test may end the action first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.widget.TextView;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.report.HostReportActivity;

import java.util.Collection;
import java.util.Map;

public final class ReviewLinkClickListener extends Lambda implements Function0 {
    public final MeFragment this$0;

    public ReviewLinkClickListener(MeFragment $outer) {
        super(0);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke() {
        onReviewClick();
        return Unit.INSTANCE;
    }

    public final void onReviewClick() {
        Context activity = this.this$0.getContext();
        // A fragment that returns no context makes the action do nothing.
        if (activity != null) {
            int i = 1;
            TextView reviewTextView;
            // Inlined emptiness check: empty strings, collections and maps are skipped
            if ((Object) activity instanceof String) {
                if (((CharSequence) activity).length() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    return;
                }
                Analytics.getInstance().trackEvent("click_bad_review_notice");
                HostReportActivity.Companion.startActivity(activity, 1);
                // Empty review data is stored before the view lookup, so it is cleared even when
                // the text view turns out to be null.
                UserInfo.INSTANCE.setReviewData("");
                reviewTextView = MeFragment.getReviewTextView(this.this$0);
                // A missing review text view ends the action after the report screen has already
                // been started.
                if (reviewTextView == null) {
                    return;
                }
            } else if (activity instanceof Collection) {
                if (((Collection) activity).isEmpty()) {
                    return;
                }
                Analytics.getInstance().trackEvent("click_bad_review_notice");
                HostReportActivity.Companion.startActivity(activity, 1);
                UserInfo.INSTANCE.setReviewData("");
                reviewTextView = MeFragment.getReviewTextView(this.this$0);
                if (reviewTextView == null) {
                    return;
                }
            } else if (activity instanceof Map) {
                if (((Map) activity).isEmpty()) {
                    return;
                }
                Analytics.getInstance().trackEvent("click_bad_review_notice");
                HostReportActivity.Companion.startActivity(activity, 1);
                UserInfo.INSTANCE.setReviewData("");
                reviewTextView = MeFragment.getReviewTextView(this.this$0);
                if (reviewTextView == null) {
                    return;
                }
            } else {
                // Any context that is not a String, Collection or Map takes this branch without an
                // emptiness check.
                Analytics.getInstance().trackEvent("click_bad_review_notice");
                HostReportActivity.Companion.startActivity(activity, 1);
                UserInfo.INSTANCE.setReviewData("");
                reviewTextView = MeFragment.getReviewTextView(this.this$0);
                if (reviewTextView == null) {
                    return;
                }
            }
            // Reached only with a non-null view from whichever branch ran.
            ViewUtilsKt.setGone(reviewTextView);
        }
    }
}
