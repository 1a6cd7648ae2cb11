/*
 * Shows income records in a list, one row per item with its title and its gold amount.
 */
package com.obnotro.pure.ui.adapter;

import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.HostIncomeResponse;

public class IncomeAdapter extends BaseQuickAdapter<HostIncomeResponse.IncomeItem, BaseViewHolder> {
    public IncomeAdapter() {
        super(2131493040);
    }

    @Override
    public void convert(BaseViewHolder helper, HostIncomeResponse.IncomeItem item) {
        //显示收益记录
        helper.setText(R.id.title, item.title);
        // Concatenation turns the amount into text, so the text overload of setText is used.
        helper.setText(2131296734, item.gold + "");
    }
}
