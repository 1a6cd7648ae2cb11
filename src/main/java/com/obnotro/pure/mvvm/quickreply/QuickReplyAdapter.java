/*
 * Binds each quick reply row. Text replies show their body, image replies load their body as an
 * image URL, and a delete control appears only when showDelete is set. With the mask constructor,
 * bit 1 forces showDelete to true, so the no-argument constructor also builds an adapter that
 * shows delete controls.
 */
package com.obnotro.pure.mvvm.quickreply;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.R;
import com.obnotro.pure.model.QuickReplyResponse;

import unnamed.DefaultConstructorMarker;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;

public final class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyResponse, BaseViewHolder> {
    public boolean showDelete;

    public QuickReplyAdapter(boolean showDelete) {
        super(2131493101);
        this.showDelete = showDelete;
    }

    public QuickReplyAdapter(boolean showDelete, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : showDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickReplyResponse item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Type 0 is text: a body of hi shows as /hi and the image view is hidden. Any other type
        // hides the text and loads the body into the image view.
        if (item.getType() == 0) {
            helper.setText(R.id.content, "/" + item.getBody());
            helper.setVisible(R.id.content, true);
            helper.setGone(R.id.image, false);
        } else {
            helper.setGone(R.id.content, false);
            helper.setVisible(R.id.image, true);
            LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(item.getBody());
            builder.setOverrideWidth(2);
            builder.setImageView((ImageView) helper.getView(R.id.image));
            imageLoader.loadImage(mContext, builder.build());
        }

        // addOnClickListener routes taps on the delete view to the adapter's child-click listener.
        // When showDelete is off, the view is gone rather than just invisible.
        if (showDelete) {
            helper.setVisible(2131296559, true);
            //删除
            helper.addOnClickListener(2131296559);
        } else {
            helper.setGone(2131296559, false);
        }
    }

    public QuickReplyAdapter() {
        this(false, 1, null);
    }
}
