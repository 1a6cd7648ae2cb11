/*
 * Renders call-history rows with the other party's name, the formatted call time, a "Call ID:"
 * label, a direction-and-status icon, the avatar and an optional badge. The icon comes from the
 * item's whoCall and status fields. The badge depends on both the current user's AppState and the
 * item.
 */
package com.obnotro.pure.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.CallHistoryResponse;

import unnamed.AppState;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;
import unnamed.ViewUtils;
import unnamed.ViewUtilsKt;

public final class CallHistoryAdapter extends BaseQuickAdapter<CallHistoryResponse, BaseViewHolder> {
    public CallHistoryAdapter() {
        super(2131493046);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CallHistoryResponse callHistoryResponse) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(callHistoryResponse, "item");
        baseViewHolder.setText(2131296437, callHistoryResponse.getName());
        // Formats ctime with a fixed 24-hour year-month-day pattern, to the second.
        baseViewHolder.setText(2131296439, ViewUtilsKt.formatTimestamp(callHistoryResponse.getCtime(), "yyyy-MM-dd HH:mm:ss"));
        baseViewHolder.setText(2131296436, "Call ID:" + callHistoryResponse.getRecordId());
        // whoCall 0 and 1 each have their own pair of icons: status 0 and 1 share one icon, and
        // status 2 gets the other. For example, whoCall 1 with status 2 uses the second icon of
        // its pair. Any other whoCall or status value sets no icon in this pass.
        if (callHistoryResponse.getWhoCall() == 0) {
            if (callHistoryResponse.getStatus() == 0) {
                baseViewHolder.setImageResource(2131296438, 2131231105);
            } else if (callHistoryResponse.getStatus() == 2) {
                baseViewHolder.setImageResource(2131296438, 2131231106);
            } else if (callHistoryResponse.getStatus() == 1) {
                baseViewHolder.setImageResource(2131296438, 2131231105);
            }
        } else if (callHistoryResponse.getWhoCall() == 1) {
            if (callHistoryResponse.getStatus() == 0) {
                baseViewHolder.setImageResource(2131296438, 2131231103);
            } else if (callHistoryResponse.getStatus() == 1) {
                baseViewHolder.setImageResource(2131296438, 2131231103);
            } else if (callHistoryResponse.getStatus() == 2) {
                baseViewHolder.setImageResource(2131296438, 2131231104);
            }
        }
        LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder().setUrl(callHistoryResponse.getHead()).centerCrop().setImageView((ImageView) baseViewHolder.getView(2131296435)).build());
        // 0 and 8 are View.VISIBLE and View.GONE. The badge shows only when the current user is
        // female and the item's propertyType is 1; otherwise it takes no space.
        if (AppState.INSTANCE.isFemale() && callHistoryResponse.getPropertyType() == 1) {
            ViewUtils.setVisibility(baseViewHolder.getView(2131296784), 0);
        } else {
            ViewUtils.setVisibility(baseViewHolder.getView(2131296784), 8);
        }
    }
}
