/*
 * Binds one PayInfo to each item_pay_info row. StoreActivity builds this adapter over its payInfos
 * list for the pay-type bottom sheet.
 */
package com.obnotro.pure.mvvm.store;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.model.PayInfo;

import java.util.List;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;

/** A pay method row of the pay-type sheet: its icon, name and description. */
public class PayInfoAdapter extends BaseQuickAdapter<PayInfo, BaseViewHolder> {

    public PayInfoAdapter(List<PayInfo> data) {
        super(R.layout.item_pay_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayInfo item) {
        helper.setText(R.id.pay_info_name, item.name);
        helper.setText(R.id.pay_info_desc, item.desc);
        // An image load through LoginManagerHolder's loader starts only when a pic URL is present.
        if (!TextUtils.isEmpty(item.pic)) {
            LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.pic)
                    .setImageView((ImageView) helper.getView(R.id.pay_info_icon)).build());
        }
    }
}
