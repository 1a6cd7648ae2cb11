/*
 * Renders the selectable premium options, each row showing a day count and a gold amount. Every
 * row restyles itself from the item's isChecked flag, so the list reflects whichever option is
 * currently selected.
 */
package com.obnotro.pure.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.PremiumItem;

import java.util.List;

public class PremiumItemAdapter extends BaseQuickAdapter<PremiumItem, BaseViewHolder> {

    /**
     * A null list is accepted; BaseQuickAdapter then starts from an empty list.
     */
    public PremiumItemAdapter(@Nullable List<PremiumItem> data) {
        super(2131493093, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PremiumItem item) {
        helper.setText(2131296550, String.valueOf(item.days));
        helper.setText(2131296734, String.valueOf(item.gold));
        // The checked state is reapplied on every bind, so a recycled row never keeps another
        // item's selection; the colour branch below must stay in step with it.
        helper.setChecked(2131296927, item.isChecked);
        // Checked rows turn all three texts white and use one background; unchecked rows use light
        // grey (#ffcccccc) and the other background.
        if (item.isChecked) {
            helper.setTextColor(2131296550, Color.WHITE);
            helper.setTextColor(2131296734, Color.WHITE);
            helper.setTextColor(2131296554, Color.WHITE);
            helper.setBackgroundRes(2131296927, 2131231574);
        } else {
            helper.setTextColor(2131296550, Color.parseColor("#ffcccccc"));
            helper.setTextColor(2131296734, Color.parseColor("#ffcccccc"));
            helper.setTextColor(2131296554, Color.parseColor("#ffcccccc"));
            helper.setBackgroundRes(2131296927, 2131231573);
        }
    }
}
