/*
 * Handles a tap on a store list item by looking up the product id at that position and buying it.
 * A new purchase goes through the Google Pay view model when no purchases are pending; otherwise
 * the activity's purchaseItem takes the id.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.model.DiamondGPStoreListBean;
import com.obnotro.pure.mvvm.store.StoreActivity;

public final class StoreItemClickListener implements StoreItemListener {
    public final StoreActivity this$0;

    public StoreItemClickListener(StoreActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onViewPosition(View view, int position) {
        // Positions at or beyond the list size are ignored; for example, with 3 items position 3
        // does nothing.
        if (StoreActivity.getDiamondStoreList(this.this$0).size() > position) {
            String pid = ((DiamondGPStoreListBean) StoreActivity.getDiamondStoreList(this.this$0).get(position)).pid;
            // An empty pending list means no purchase is in flight, so a fresh purchase is started
            // here.
            if (StoreActivity.getPendingPurchases(this.this$0).size() == 0) {
                GooglePayViewModel viewModel = StoreActivity.getGooglePayViewModel(this.this$0);
                StoreActivity storeActivity = this.this$0;
                Intrinsics.checkExpressionValueIsNotNull(pid, "pid");
                viewModel.startPurchase(storeActivity, pid);
                return;
            }
            StoreActivity activity = this.this$0;
            Intrinsics.checkExpressionValueIsNotNull(pid, "pid");
            StoreActivity.purchaseItem(activity, pid);
        }
    }
}
