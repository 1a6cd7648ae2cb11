/*
 * Click callback for the comments dialog's unsatisfied option. It resets the dialog's flag and
 * collected result, then disables and restyles the update button. It recolours both choice views,
 * shows the bad options as labels and logs an analytics event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

public final  class UnsatisfiedClickAction extends Lambda implements Function1 {
   public final CommentsDialog commentsDialog;

   @Override
   public Object invoke(Object o) {
      // Function1 bridge: casts the argument to View and returns Unit as the lambda's value.
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Earlier selections are cleared before the labels are swapped.
      CommentsDialog.setInitialized(commentsDialog, false);
      CommentsDialog.getResult(this.commentsDialog).clear();
      CommentsDialog.getUpdateBtn(this.commentsDialog).setEnabled(false);
      CommentsDialog.getUpdateBtn(this.commentsDialog).setBackground(ContextCompat.getDrawable(this.commentsDialog, 2131231613));
      CommentsDialog.applyCompoundDrawables(this.commentsDialog, 2131231351, 2131231393);
      ViewUtils.setTextColor(CommentsDialog.getUnSatisfiedView(this.commentsDialog), ContextCompat.getColor(this.commentsDialog, 2131099741));
      ViewUtils.setTextColor(CommentsDialog.getSatisfiedView(this.commentsDialog), ContextCompat.getColor(this.commentsDialog, 2131099740));
      CommentsDialog.getLabelsView(this.commentsDialog).setLabels(CommentsDialog.getBadOptions(this.commentsDialog));
      Analytics.getInstance().trackEvent("click_comments_unsatisfied");
   }

   public UnsatisfiedClickAction(CommentsDialog dialog) {
      // Arity 1 matches the single View argument that invoke takes.
      super(1);
      this.commentsDialog = dialog;
   }
}
