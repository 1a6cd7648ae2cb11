/*
 * One-argument function that takes a ReviewResponse and writes its good and bad counts into the
 * fragment's title and subtitle views. It then picks a rating message for the action view from the
 * share of good reviews. invoke casts its argument, delegates, and returns VoidResult.
 */
package unnamed;

import android.widget.TextView;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.ReviewResponse;
import kotlin.jvm.internal.Lambda;

public final class ReviewResultBinder extends Lambda implements Function1 {
    public final ReviewFragment fragment;

    public ReviewResultBinder(ReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        updateReviewViews((ReviewResponse) p1);
        return VoidResult.INSTANCE;
    }

    public final void updateReviewViews(ReviewResponse it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        // Each view is fetched from the fragment and skipped when it is null.
        TextView goodCountView = ReviewFragment.getTitleView(this.fragment);
        if (goodCountView != null) {
            goodCountView.setText(String.valueOf(it.getGoodCount()));
        }
        TextView badCountView = ReviewFragment.getSubtitleView(this.fragment);
        if (badCountView != null) {
            badCountView.setText(String.valueOf(it.getBadCount()));
        }
        int totalNum = it.getBadCount() + it.getGoodCount();
        // With no reviews at all, no rate is computed, so there is no division by zero and the
        // action view keeps its current text.
        if (totalNum > 0) {
            double rate = (((double) it.getGoodCount()) * 1.0d) / ((double) totalNum);
            // The rate falls into one of four buckets: below 0.3 is bad, below 0.5 is not good,
            // below 0.7 is good, and anything else is perfect. For example, 3 good and 2 bad give
            // 0.6, which is good. 7 good and 3 bad give exactly 0.7, which lands in perfect.
            if (rate < 0.3d) {
                TextView rateView = ReviewFragment.getActionView(this.fragment);
                if (rateView != null) {
                    rateView.setText(R.string.call_honest_review_bad);
                }
            } else if (rate < 0.5d) {
                TextView rateView = ReviewFragment.getActionView(this.fragment);
                if (rateView != null) {
                    rateView.setText(R.string.call_honest_review_not_good);
                }
            } else if (rate < 0.7d) {
                TextView rateView = ReviewFragment.getActionView(this.fragment);
                if (rateView != null) {
                    rateView.setText(R.string.call_honest_review_good);
                }
            } else {
                TextView rateView = ReviewFragment.getActionView(this.fragment);
                if (rateView != null) {
                    rateView.setText(R.string.call_honest_review_perfect);
                }
            }
        }
    }
}
