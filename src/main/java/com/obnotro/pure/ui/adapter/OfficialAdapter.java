/*
 * Binds each OfficialResponse item into one row layout. The row shows a picture from getPicture()
 * through the shared image loader, and sets the time, title and body text on their own views.
 */
package com.obnotro.pure.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.OfficialResponse;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;

public final class OfficialAdapter extends BaseQuickAdapter<OfficialResponse, BaseViewHolder> {

    public OfficialAdapter() {
        super(2131493086);
    }

    @Override
    public void convert(BaseViewHolder helper, OfficialResponse data) {
        // BaseViewHolder.setGone treats its flag as visible-when-true, so this picture view shows
        // only for items with a non-empty getUrl() and is removed from layout otherwise.
        boolean gone = !TextUtils.isEmpty(data.getUrl());
        helper.setGone(2131296825, gone);
        LoginManagerHolder.getInstance()
                .loadImage(
                        mContext,
                        new ImageRequest.ImageRequestBuilder()
                                .setImageView(helper.getView(2131296825))
                                .setUrl(data.getPicture())
                                .setOverrideWidth(3).build());
        helper.setText(2131297565, data.getMtime());
        helper.setText(2131297566, data.getTitle());
        helper.setText(2131297564, data.getBody());
    }
}
