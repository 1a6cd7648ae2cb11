/*
 * Links the list adapter's load-more callback to the statement activity's view model. Each time
 * the adapter asks for more items, it requests statement data.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;

public final class StatementLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CoinsStatementActivity activity;

    public StatementLoadMoreListener(CoinsStatementActivity coinsStatementActivity) {
        this.activity = coinsStatementActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public final void onLoadMoreRequested() {
        // The 1 marks the first argument to take its declared default, so the false passed here is
        // not used.
        StatementViewModel.requestStatement$default(CoinsStatementActivity.getViewModel(this.activity), false, 1, null);
    }
}
