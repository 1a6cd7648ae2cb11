/*
 * Load-more callback for a list adapter that asks the customer-care activity's view model for the
 * next page.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity;

public final class CustomerCareLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final CustomerCareMessageActivity activity;

    public CustomerCareLoadMoreListener(CustomerCareMessageActivity customerCareMessageActivity) {
        this.activity = customerCareMessageActivity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The flag is checked and then set before fetching, so further requests while it is true
        // are ignored; this listener never clears it.
        if (!CustomerCareMessageActivity.isLoadingMore(this.activity)) {
            CustomerCareMessageActivity.setLoadingMore(this.activity, true);
            CustomerCareMessageActivity.getViewModel(this.activity).fetchList(false);
        }
    }
}
