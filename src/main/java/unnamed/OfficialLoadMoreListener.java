/*
 * Load-more listener for the official notification list: when the adapter asks for more, it calls
 * fetchList(false) on the activity's view model.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.official.OfficialActivity;

/**
 * 官方通知 页面
 * 加载更多
 */

public final class OfficialLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    public final void onLoadMoreRequested() {
        OfficialActivity.getViewModel(this.activity).fetchList(false);
    }

    public OfficialLoadMoreListener(OfficialActivity activity) {
        this.activity = activity;
    }

    public final OfficialActivity activity;
}
