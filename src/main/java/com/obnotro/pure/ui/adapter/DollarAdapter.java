/*
 * Binds income task items, showing a title, either progress or a reward label, and the gold amount
 * with a plus sign in front.
 */
package com.obnotro.pure.ui.adapter;

import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.HostIncomeResponse;

import unnamed.Intrinsics;

public final class DollarAdapter extends BaseQuickAdapter<HostIncomeResponse.IncomeItem, BaseViewHolder> {
    public DollarAdapter() {
        super(2131493039);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HostIncomeResponse.IncomeItem incomeItem) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(incomeItem, "data");
        baseViewHolder.setText(R.id.title, incomeItem.title);
        // A process of -1 shows "Reward" instead of a count. Otherwise progress reads like
        // "(3/10)" for process 3 and target 10, and gold 50 shows as "+50".
        if (incomeItem.process == -1) {
            baseViewHolder.setText(2131297377, "Reward");
        } else {
            baseViewHolder.setText(2131297377, "(" + incomeItem.process + "/" + incomeItem.target + ')');
        }
        baseViewHolder.setText(2131296734, "+" + incomeItem.gold);
    }
}
