/*
 * Callback that takes a View and closes the given ReviewDialogActivity by calling finish(). The
 * untyped invoke casts its argument to View and returns VoidResult.INSTANCE as its result.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.report.ReviewDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class ReviewDialogCloseListener extends Lambda implements Function1 {
      public final ReviewDialogActivity activity;

      public final void invoke(View it) {
         // A null view throws here, before the activity is touched.
         Intrinsics.checkNotNullParameter(it, "it");
         this.activity.finish();
      }

      @Override
      public Object invoke(Object p1) {
         // Any argument that is not a View fails this cast.
         this.invoke((View)p1);
         return VoidResult.INSTANCE;
      }

      public ReviewDialogCloseListener(ReviewDialogActivity activity) {
         // Arity 1 matches the single argument of Function1.
         super(1);
         this.activity = activity;
      }
   }
