/*
 * Click callback for the review dialog that opens ReviewTipActivity and then finishes the dialog
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obnotro.pure.mvvm.report.ReviewDialogActivity;
import com.obnotro.pure.mvvm.report.ReviewTipActivity;
import kotlin.jvm.internal.Lambda;

public final class ReviewDialogTipClickListener extends Lambda implements Function1 {
   public final ReviewDialogActivity activity;

   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.IlIIIIllllIlIll(it, "it");
      Intent intent = new Intent(this.activity, ReviewTipActivity.class);
      this.activity.startActivity(intent);
      // Finishing after starting the tip screen removes the dialog from the back stack, so
      // pressing back from the tip does not return to it.
      this.activity.finish();
   }

   public ReviewDialogTipClickListener(ReviewDialogActivity activity) {
      super(1);
      this.activity = activity;
   }
}
