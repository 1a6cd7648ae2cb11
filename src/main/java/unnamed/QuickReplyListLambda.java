/*
 * A one-argument Kotlin function object that replaces the quick-reply activity's adapter data with
 * the list from each page result it receives.
 */
package unnamed;

import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyListLambda extends Lambda implements Function1 {

   public QuickReplyListLambda(QuickReplyActivity activity) {
      // The 1 passed here is the function arity, matching the single argument that invoke takes.
      super(1);
      this.this$0 = activity;
   }

   public final void updateQuickReplies(PageResult<QuickReplyResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      QuickReplyActivity.accessAdapter(this.this$0).setNewData(it.getList());
   }

   @Override
   public Object invoke(Object value) {
      // The unchecked cast throws ClassCastException for a value that is not a PageResult.
      this.updateQuickReplies((PageResult)value);
      // Returns the unit-style singleton because the call yields no value.
      return VoidResult.INSTANCE;
   }

   public final QuickReplyActivity this$0;

}
