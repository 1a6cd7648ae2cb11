/*
 * Binds received gifts as a count label plus an icon that Glide loads directly from the gift's
 * icon URL.
 */
package com.obnotro.pure.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.HomePageGiftResponse;

import com.bumptech.glide.Glide;

public class GiftReceivedAdapter extends BaseQuickAdapter<HomePageGiftResponse.HomePageGiftBean, BaseViewHolder> {

    public GiftReceivedAdapter() {
        super(2131493069);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageGiftResponse.HomePageGiftBean item) {
        // Prefixes the count, so number 5 shows "x 5".
        helper.setText(2131297500, "x " + item.number);
        // Glide is scoped to the adapter's context and loads straight into the row's image view
        // with no placeholder.
        Glide.with(mContext).load(item.gicon).into((ImageView) helper.getView(2131296876));
    }
}
