/*
 * Runs on a tap of the satisfied choice and returns Unit. The view argument is ignored, and all
 * state lives in the CommentsDialog it was built with.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for the satisfied choice in the comments dialog: the mirror of
 * UnsatisfiedClickAction, showing the good reasons.
 */
public final class SatisfiedClickAction extends Lambda implements Function1 {
    public final CommentsDialog commentsDialog;

    public SatisfiedClickAction(CommentsDialog dialog) {
        super(1);
        this.commentsDialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        // Sets the dialog's initialized flag to true on every tap, whatever choice was made
        // before.
        CommentsDialog.setInitialized(this.commentsDialog, true);
        // Reasons picked under the other choice are dropped, and the update button is turned off
        // with its matching background.
        CommentsDialog.getResult(this.commentsDialog).clear();
        CommentsDialog.getUpdateBtn(this.commentsDialog).setEnabled(false);
        CommentsDialog.getUpdateBtn(this.commentsDialog).setBackground(ContextCompat.getDrawable(this.commentsDialog, R.drawable.cm_cl11c195_4));
        CommentsDialog.applyCompoundDrawables(this.commentsDialog, R.drawable.comments_satisfied_on, R.drawable.comments_unsatisfied_off);
        ViewUtils.setTextColor(CommentsDialog.getSatisfiedView(this.commentsDialog), ContextCompat.getColor(this.commentsDialog, R.color.comments_text_selected));
        ViewUtils.setTextColor(CommentsDialog.getUnSatisfiedView(this.commentsDialog), ContextCompat.getColor(this.commentsDialog, R.color.comments_text_normal));
        // The labels are replaced only after the old picks are cleared, so no reason from the
        // other list stays in result.
        CommentsDialog.getLabelsView(this.commentsDialog).setLabels(CommentsDialog.getGoodOptions(this.commentsDialog));
        // One analytics event is sent per tap, even when satisfied was already chosen.
        Analytics.getInstance().trackEvent("click_comments_satisfied");
        return Unit.INSTANCE;
    }
}
