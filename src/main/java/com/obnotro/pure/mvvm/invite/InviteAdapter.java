/*
 * Binds each invite record to one row of a fixed layout: the name and two numbers as text, and the
 * head image through the shared LoginManagerHolder instance, center-cropped into the avatar view.
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package com.obnotro.pure.mvvm.invite;

import unnamed.LoginManagerHolder;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.model.InviteResponse;

import unnamed.ImageLoader;
import unnamed.ImageRequest;

public final class InviteAdapter extends BaseQuickAdapter<InviteResponse, BaseViewHolder> {
    public InviteAdapter() {
        // layout of one invite record row
        super(2131493076);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InviteResponse inviteResponse) {
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_name, inviteResponse != null ? inviteResponse.getName() : null);
        }
        if (baseViewHolder != null) {
            // The recharge number is written to tv_coinall and the gain to tv_time. For a null
            // record, the ternary gives a null Integer, so String.valueOf writes the text "null".
            baseViewHolder.setText(R.id.tv_coinall, String.valueOf(inviteResponse != null ? Integer.valueOf(inviteResponse.getRecharge()) : null));
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.tv_time, String.valueOf(inviteResponse != null ? Integer.valueOf(inviteResponse.getGain()) : null));
        }
        // The image request is built and sent even when the holder is null; in that case it
        // carries a null ImageView and, for a null record, a null URL.
        LoginManagerHolder instance = LoginManagerHolder.getInstance();
        Context context = this.mContext;
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.centerCrop();
        builder.setUrl(inviteResponse != null ? inviteResponse.getHead() : null);
        ImageView imageView = null;
        if (baseViewHolder != null) {
            imageView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        }
        builder.setImageView(imageView);
        builder.setOverrideWidth(2);
        instance.loadImage(context, builder.build());
    }
}
