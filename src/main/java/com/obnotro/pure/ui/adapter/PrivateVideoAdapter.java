/*
 * Binds a user's private media items, branching on item.type. Type 1 items load a cover image,
 * choose an overlay icon from paid and status, and show upload progress and a status marker. Other
 * types load item.url as a thumbnail and hide the progress and marker views.
 */
package com.obnotro.pure.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.UserVideoResponse;

import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;

public class PrivateVideoAdapter extends BaseQuickAdapter<UserVideoResponse, BaseViewHolder> {

    public PrivateVideoAdapter() {
        super(2131493097);
    }

    @Override
    public void convert(BaseViewHolder holder, UserVideoResponse item) {
        if(item.type == 1){
            if(!TextUtils.isEmpty(item.image)){
                ImageRequest imageRequest;
                // Only unpaid items whose status is not 2 get the cross-fade load and the same
                // overlay icon as non-type-1 rows; paid or status-2 items load without cross-fade
                // and get another icon.
                if(!item.paid && item.status != 2){
                    imageRequest = new ImageRequest.ImageRequestBuilder()
                            .setImageView(holder.getView(2131296883))
                            .setUrl(item.image)
                            .enableCrossFade()
                            .build();
                    holder.setImageResource(2131296416, 2131231088);
                }else{
                    imageRequest = new ImageRequest.ImageRequestBuilder()
                            .setImageView(holder.getView(2131296883))
                            .setUrl(item.image)
                            .build();
                    holder.setImageResource(2131296416, 2131231411);
                }
                LoginManagerHolder.getInstance().loadImage(mContext, imageRequest);
            }
            // The overlay icon and the progress bar swap visibility, so only one of them shows.
            holder.setVisible(2131296416, !item.isUploading);
            holder.setVisible(2131296945, item.isUploading);
            // The bytesTotal > 0 check avoids dividing by zero, and 100L keeps the product in
            // long; for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
            if(item.isUploading && item.bytesTotal > 0){
                holder.setProgress(2131296945, (int) (item.bytesCurrent * 100L / item.bytesTotal));
            }
            // The marker is visible only for status 1.
            holder.setVisible(2131297255, item.status == 1);
        }else{
            holder.setImageResource(2131296416, 2131231088);
            LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder()
                    .setImageView(holder.getView(2131296883))
                    .setUrl(item.url)
                    .enableCrossFade()
                    .override(25, 3)
                    .build());
            holder.setVisible(2131297255, false);
            holder.setVisible(2131296945, false);
        }
    }
}
