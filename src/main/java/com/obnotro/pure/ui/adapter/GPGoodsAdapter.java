/*
 * Binds store goods: the gold amount, with a bonus total when any reward applies, the item image
 * and the price text.
 */
package com.obnotro.pure.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.DiamondGPStoreListBean;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;

public class GPGoodsAdapter extends BaseQuickAdapter<DiamondGPStoreListBean, BaseViewHolder> {

    public GPGoodsAdapter() {
        super(2131493106);
    }

    @Override
    public void convert(BaseViewHolder helper, DiamondGPStoreListBean item) {
        // When both bonus fields are zero, only the base gold shows. Otherwise the bonus is their
        // sum: reward_gold 20 plus bind_reward 10 gives 30. Both values then fill a formatted
        // string resource that is parsed as HTML.
        if (item.reward_gold == 0 && item.bind_reward == 0) {
            helper.setText(2131297481, String.valueOf(item.gold));
        } else {
            int count = item.reward_gold + item.bind_reward;
            helper.setText(2131297481, Html.fromHtml
                    (mContext.getString(2131821469, String.valueOf(item.gold), String.valueOf(count))));
        }
        // An empty image URL sets the local drawable directly; that same drawable is also the
        // fallback for a URL load, which is circle-cropped.
        if (TextUtils.isEmpty(item.image))
            helper.setImageResource(2131296795, 2131231202);
        else
            LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.image).setImageView((ImageView)
                    helper.getView(2131296795)).circleCrop().setFallbackResId(2131231202).setOverrideWidth(3).build());
        // gpPrice is shown as the raw string it arrives in.
        helper.setText(2131296404, item.gpPrice);
    }
}
