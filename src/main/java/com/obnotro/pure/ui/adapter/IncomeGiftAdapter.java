/*
 * Lists gift income rows in the same row layout as the income list, with the gift name as the
 * title.
 */
package com.obnotro.pure.ui.adapter;

import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.GiftSystemBean;

public class IncomeGiftAdapter extends BaseQuickAdapter<GiftSystemBean, BaseViewHolder> {
    public IncomeGiftAdapter() {
        super(2131493040);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftSystemBean item) {
        //显示收益记录
        helper.setText(R.id.title, item.name);
        // The count is turned into text and inserted into a formatted string resource.
        helper.setText(2131296734, mContext.getString(2131821496, item.number + ""));
    }
}
