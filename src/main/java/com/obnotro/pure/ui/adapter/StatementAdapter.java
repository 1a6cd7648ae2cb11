/*
 * Binds account statement entries. Each row shows a title, a description, an HTML amount line
 * chosen by action and a formatted timestamp. The description view can also carry a clickable
 * link.
 */
package com.obnotro.pure.ui.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;

import unnamed.LinkClickListener;
import unnamed.ViewUtilsKt;

public final class StatementAdapter extends BaseQuickAdapter<StatementResponse, BaseViewHolder> {

    public StatementAdapter() {
        super(2131493070);
    }

    @Override
    public void convert(BaseViewHolder helper, StatementResponse item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(2131296561, item.getDesc());
        // Actions 1 and 2 each put getChange() into a different string resource rendered as HTML.
        // Any other action leaves that view's text as the last bind set it.
        switch (item.getAction()) {
            case 1:
                helper.setText(2131297064, HtmlCompat.fromHtml(mContext.getString(2131821052, String.valueOf(item.getChange())), 0));
                break;
            case 2:
                helper.setText(2131297064, HtmlCompat.fromHtml(mContext.getString(2131821054, String.valueOf(item.getChange())), 0));
                break;
        }
        helper.setText(R.id.time, ViewUtilsKt.formatTimestamp(item.getCtime(), "yyyy-MM-dd HH:mm:ss"));
        // The description view doubles as an AutoLinkStyleTextView. When getAid() is non-empty,
        // its default text becomes getRid() and a LinkClickListener tied to the holder is
        // attached; otherwise the callback is cleared so a recycled row keeps no old link.
        AutoLinkStyleTextView aid = helper.getView(2131296561);
        if (!TextUtils.isEmpty(item.getAid())) {
            aid.setDefaultTextValue(String.valueOf(item.getRid()));
            aid.setOnClickCallBack(new LinkClickListener(helper));
        } else {
            aid.setOnClickCallBack(null);
        }
    }

}
