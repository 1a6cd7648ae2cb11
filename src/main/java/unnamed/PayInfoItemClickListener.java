/*
 * Handles a tap on a payment option in a bottom-sheet list: the dialog is closed and the matching
 * view model call is made with the stored gclid.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.model.PayInfo;
import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;

import java.util.List;

public final class PayInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final RechargeGclidDialogActivity activity;

    public final List payInfos;

    public final BottomSheetDialog dialog;

    public final String gclid;

    public PayInfoItemClickListener(
            RechargeGclidDialogActivity activity,
            List payInfos,
            BottomSheetDialog dialog,
            String gclid
    ) {
        this.activity = activity;
        this.payInfos = payInfos;
        this.dialog = dialog;
        this.gclid = gclid;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        // Positions past the end of payInfos are ignored and leave the dialog open. Type 0 starts
        // a purchase, type 5 creates an order with the item's txnType, and any other type only
        // dismisses the dialog.
        if (position < payInfos.size()) {
            dialog.dismiss();
            PayInfo payInfo = (PayInfo) payInfos.get(position);
            int type = payInfo.url_type;
            if (type == 0) {
                activity.getViewModel().startPurchase(activity, gclid);
            } else if (type == 5) {
                activity.getViewModel().createMobikwikOrder(gclid, payInfo.txnType);
            }
        }
    }
}
