/*
 * Click handler for HostDollarReportActivity that flips the activity's expanded flag, animates the
 * arrow, and shows or hides the detail container to match the new flag.
 */
package unnamed;
import com.obnotro.pure.R;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnotro.pure.mvvm.report.HostDollarReportActivity;
import kotlin.jvm.internal.Lambda;

public final class ReportDetailToggleListener extends Lambda implements Function1 {
    public final HostDollarReportActivity activity;
    public final ImageView arrowView;

    public ReportDetailToggleListener(final HostDollarReportActivity hostDollarReportActivity, ImageView imageView) {
        super(1);
        this.activity = hostDollarReportActivity;
        this.arrowView = imageView;
    }

    /**
     * Generic entry point: casts the argument to View, runs the typed handler, and returns
     * VoidResult.INSTANCE.
     */
    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    /** Toggles the detail section and rotates the arrow to match. */
    public final void invoke(View view) {
        HostDollarReportActivity hostDollarReportActivity = this.activity;
        HostDollarReportActivity.setExpanded(hostDollarReportActivity, !HostDollarReportActivity.getIsExpanded(hostDollarReportActivity));
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.arrow_rotate_animation);
        loadAnimation.setInterpolator(new LinearInterpolator());
        // fillAfter is on only after expanding, so the arrow keeps its rotated end state while
        // open and returns to its start once the animation ends when closed.
        loadAnimation.setFillAfter(HostDollarReportActivity.getIsExpanded(this.activity));
        this.arrowView.startAnimation(loadAnimation);
        LinearLayout detailContainer = HostDollarReportActivity.getDetailContainer(this.activity);
        if (detailContainer != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. A null container skips this step, but the flag
            // and arrow still change.
            detailContainer.setVisibility(HostDollarReportActivity.getIsExpanded(this.activity) ? 0 : 8);
        }
    }
}
