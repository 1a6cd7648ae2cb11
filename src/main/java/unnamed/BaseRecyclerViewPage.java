/*
 * Base screen for a pull-to-refresh list page. It supplies the activity_recycler_list layout, and
 * initView binds the recycler and an optional warning view. The page registers itself as the
 * recycler's refresh listener, so swipe refreshes reach this page's onRefresh. initAdapter hands
 * setup to the subclass through initContent, and subclasses also supply onRefreshData.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.R;
import com.obnotro.pure.widgets.WarningView;
import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

public abstract class BaseRecyclerViewPage<T extends ViewModel>
    extends BaseVmActivity<T>
    implements SwipeRefreshLayout.OnRefreshListener {

  public WarningView warningView;

  public EasyRecyclerView mRecyclerView;

  @Override
  public void initAdapter(Bundle bundle) {
    this.initContent();
  }

  @Override
  public void initView() {
    View view = this.findViewById(R.id.recyclerview);
    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.recyclerview)");
    this.mRecyclerView = (EasyRecyclerView) view;
    // The warning view is read without a null check because the layout may lack it; it is wired up
    // below only when it was found.
    this.warningView = (WarningView) this.findViewById(R.id.warning_view);
    EasyRecyclerView mRecyclerView = this.mRecyclerView;
    // The field was assigned just above. The throw null stops the method here even if the helper
    // call returns.
    if (mRecyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      throw null;
    }
    mRecyclerView.setRefreshListener(this);
    WarningView warningView = this.warningView;
    // The warning view's action is routed to an ActivityClickListener that wraps this page.
    if (warningView != null) {
      warningView.setActionListener(new ActivityClickListener(this));
    }
  }

  public final WarningView getWarningView() {
    return this.warningView;
  }

  /**
   * Throws instead of returning null when it is called before initView has bound the list.
   */
  public final EasyRecyclerView getRecyclerView() {
    EasyRecyclerView recyclerView = this.mRecyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      throw null;
    }
    return recyclerView;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_recycler_list;
  }

  public abstract void initContent();

  public abstract void onRefreshData();
}
