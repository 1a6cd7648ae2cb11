/*
 * Couples a chat RecyclerView to the customer-care screen. Reaching the top while load-more is on
 * switches both load-more and the refresh layout off. Starting a drag collapses the keyboard view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

public final class CustomerCareScrollListener extends RecyclerView.OnScrollListener {
    public final CustomerCareActivity activity;

    public CustomerCareScrollListener(CustomerCareActivity customerCareActivity) {
        this.activity = customerCareActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // canScrollVertically(-1) is false once the list can't move further up, i.e. it sits at
        // the top. The flag is cleared in the same step, so later scroll events skip this until
        // something else turns it back on.
        if (CustomerCareActivity.isLoadMoreEnabled(this.activity) && !recyclerView.canScrollVertically(-1)) {
            CustomerCareActivity.getRefreshLayout(this.activity).setEnabled(false);
            CustomerCareActivity.setLoadMoreEnabled(this.activity, false);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // 1 is the dragging state
        if (i == 1) {
            CustomerCareActivity.getKeyboardView(this.activity).collapse();
        }
    }
}
