/*
 * Binds blocked-user records into list rows: the name goes into a text view, and the avatar is
 * loaded from the record's head URL into an image view.
 */
package com.obnotro.pure.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.BlockUserResponse;

import unnamed.AppState;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;

public final class BlockRecordAdapter extends BaseQuickAdapter<BlockUserResponse, BaseViewHolder> {
    public BlockRecordAdapter() {
        super(2131493044);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BlockUserResponse blockUserResponse) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(blockUserResponse, "item");
        baseViewHolder.setText(2131297465, blockUserResponse.getName());

        // Uses a gender-specific icon from AppState as the fallback when there is no avatar, and
        // center-crops the image to fill the view.
        LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder().setUrl(blockUserResponse.getHead()).setFallbackResId(AppState.INSTANCE.getGenderIconRes(blockUserResponse.getGender()))
                .centerCrop().setImageView((ImageView) baseViewHolder.getView(2131296866)).build());
    }
}
