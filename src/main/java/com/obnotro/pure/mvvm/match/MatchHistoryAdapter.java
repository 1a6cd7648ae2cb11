/*
 * Fills each row of a BaseQuickAdapter list from one MatchHistoryResponse. It shows the name,
 * ctime formatted as yyyy-MM-dd HH:mm:ss, "ID:" followed by rid, and a centre-cropped avatar
 * loaded from the head URL.
 */
package com.obnotro.pure.mvvm.match;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.model.response.MatchHistoryResponse;

import unnamed.LoginManagerHolder;
import unnamed.Intrinsics;
import unnamed.ImageRequest;
import unnamed.ViewUtilsKt;

public final class MatchHistoryAdapter extends BaseQuickAdapter<MatchHistoryResponse, BaseViewHolder> {
	public MatchHistoryAdapter() {
		super(2131493046);
	}

	@Override
	public void convert(BaseViewHolder baseViewHolder, MatchHistoryResponse matchHistoryResponse) {
		Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
		Intrinsics.checkNotNullParameter(matchHistoryResponse, "item");
		baseViewHolder.setText(R.id.txt_name, matchHistoryResponse.getName());
		baseViewHolder.setText(R.id.txt_time, ViewUtilsKt.formatTimestamp(matchHistoryResponse.getCtime(), "yyyy-MM-dd HH:mm:ss"));
		StringBuilder sb = new StringBuilder();
		sb.append("ID:");
		sb.append(matchHistoryResponse.getRid());
		// A rid of 1024 shows as "ID:1024".
		baseViewHolder.setText(R.id.txt_id, sb.toString());
		// With false, BaseViewHolder.setGone sets the gender view to GONE in every row.
		baseViewHolder.setGone(R.id.txt_gender, false);
		ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
		imageRequestBuilder.setUrl(matchHistoryResponse.getHead());
		imageRequestBuilder.centerCrop();
		imageRequestBuilder.setImageView((ImageView) baseViewHolder.getView(R.id.iv_avatar));
		// The image request is loaded through the LoginManagerHolder instance with the adapter's
		// mContext.
		LoginManagerHolder.getInstance().loadImage(this.mContext, imageRequestBuilder.build());
	}

}
