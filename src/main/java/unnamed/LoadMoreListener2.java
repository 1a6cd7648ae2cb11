/*
 * Load-more listener for a BaseQuickAdapter list in DollarStatementActivity; each request reaches
 * the activity's view model through the static access$getViewModel accessor and calls
 * requestDollarStatement with false.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;

public final class LoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
   public final DollarStatementActivity this$0;

   public LoadMoreListener2(DollarStatementActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public final void onLoadMoreRequested() {
      // Asks for the next page.
      DollarStatementActivity.access$getViewModel(this.this$0).requestDollarStatement(false);
   }
}
