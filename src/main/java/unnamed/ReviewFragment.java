/*
 * Fragment showing review data backed by HostIncomeViewModel. initView binds four text views and
 * puts a highlighted, clickable span into the link view. initListener observes the view model's
 * review live data through ReviewResultBinder. Each onResume asks the view model for review data
 * again, so the shown data refreshes whenever the fragment comes back to the foreground.
 */
package unnamed;

import com.obnotro.pure.R;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.HashMap;

public final class ReviewFragment extends BaseMvvmFragment<HostIncomeViewModel> {
    public static final Companion Companion = new Companion(null);
    public HashMap cache;
    public TextView linkView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView actionView;

    @Override
    public Class<HostIncomeViewModel> getViewModelClass() {
        return HostIncomeViewModel.class;
    }

    @Override
    public void initData2(Bundle bundle) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_review_layout;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Attaches an empty arguments bundle, so getArguments on the new fragment returns a bundle
         * rather than null.
         */
        public final ReviewFragment newInstance() {
            Bundle bundle = new Bundle();
            ReviewFragment reviewFragment = new ReviewFragment();
            reviewFragment.setArguments(bundle);
            return reviewFragment;
        }

        /**
         * Kotlin default-constructor form; the marker is ignored and the call goes to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void initView() {
        this.titleView = (TextView) findViewById(R.id.title);
        this.subtitleView = (TextView) findViewById(R.id.subtitle);
        this.actionView = (TextView) findViewById(R.id.action);
        this.linkView = (TextView) findViewById(R.id.link);
        // Stays null when the fragment has no context, and in that case the link view receives
        // null text.
        SpannableString spannableString = null;
        Context context = getContext();
        if (context != null) {
            String string = getString(R.string.whats_review);
            Intrinsics.IllIlIIlIIll(string, "getString(R.string.whats_review)");
            String string2 = getString(R.string.whats_review);
            Intrinsics.IllIlIIlIIll(string2, "getString(R.string.whats_review)");
            // The whats_review string is passed twice, as the text and as the part to highlight,
            // with colour #ff008aff and OpenReviewTipAction as the click action.
            spannableString = ViewUtilsKt.createHighlightSpannable(context, string, string2, "#ff008aff", new OpenReviewTipAction(this));
        }
        TextView textView2 = this.linkView;
        if (textView2 != null) {
            textView2.setText(spannableString);
        }
        TextView textView3 = this.linkView;
        if (textView3 != null) {
            // LinkMovementMethod is needed so that clickable spans in the text receive taps.
            textView3.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void initListener() {
        // Observes the review live data with ReviewResultBinder, which is given this fragment; the
        // data itself is requested in onResume.
        BaseMvvmFragment.fetchDataWithDefaults(this, ((HostIncomeViewModel) getViewModel()).getReviewLiveData(),
                new ReviewResultBinder(this), null, false, 12, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the review data is fetched again each time
        // the fragment returns.
        getViewModel().requestReviewData();
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn down the view.
        clearViews();
    }

    /**
     * Static accessors take the fragment as an explicit argument and return its stored view, which
     * is null until initView has run.
     */
    public static final TextView getActionView(ReviewFragment $this) {
        return $this.actionView;
    }

    public static final TextView getSubtitleView(ReviewFragment $this) {
        TextView textView = $this.subtitleView;
        return textView;
    }

    public static final TextView getTitleView(ReviewFragment $this) {
        TextView textView = $this.titleView;
        return textView;
    }
}
