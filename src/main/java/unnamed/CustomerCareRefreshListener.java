/*
 * Handles swipe-to-refresh on the customer care screen: refresh is called with false only when the
 * activity's canRefresh check passes, otherwise the gesture does nothing here.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

public final class CustomerCareRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CustomerCareActivity activity;

    public CustomerCareRefreshListener(CustomerCareActivity customerCareActivity) {
        this.activity = customerCareActivity;
    }

    @Override
    public final void onRefresh() {
        if (CustomerCareActivity.access$canRefresh(this.activity)) {
            CustomerCareActivity.access$refresh(this.activity, false);
        }
    }
}
