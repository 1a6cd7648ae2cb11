/*
 * Shows a list of premium benefits, binding an icon resource and a description resource from each
 * PremiumWealData item.
 */
package com.obnotro.pure.ui.adapter;

import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.PremiumWealData;

import java.util.List;

public class PremiumWealAdapter extends BaseQuickAdapter<PremiumWealData, BaseViewHolder> {

    public PremiumWealAdapter(@Nullable List<PremiumWealData> data) {
        super(2131493094, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PremiumWealData item) {
        helper.setImageResource(R.id.icon, item.iconResId);
        // descResId uses the int overload of setText, which BaseViewHolder resolves as a string
        // resource id.
        helper.setText(2131296561, item.descResId);
    }
}
