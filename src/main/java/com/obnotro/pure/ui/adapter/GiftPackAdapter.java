/*
 * Binds gift items with the gift name, a quantity text formatted through a string resource, and
 * the gift icon.
 */
package com.obnotro.pure.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.core.App;
import com.obnotro.pure.model.GiftSystemBean;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;

public class GiftPackAdapter extends BaseQuickAdapter<GiftSystemBean, BaseViewHolder> {

    public GiftPackAdapter() {
        super(2131493084);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftSystemBean item) {
        helper.setText(2131297538, item.name);
        // number is turned into a string by concatenation before it is passed as the format
        // argument.
        helper.setText(2131297539, mContext.getString(2131821496, item.number + ""));
        // Loads with the application context rather than the adapter's context, and uses the same
        // drawable for both the fallback and the error image.
        LoginManagerHolder.getInstance().loadImage(App.getInstance(), new ImageRequest.ImageRequestBuilder().setUrl(item.gicon).setFallbackResId(2131231188)
                .error(2131231188).setImageView((ImageView) helper.getView(2131296805)).setOverrideWidth(3).build());
    }
}
