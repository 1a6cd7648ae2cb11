/*
 * Binds a row of image entries. An add entry gets a fixed resource image. Each photo entry gets a
 * tag view, a second view shown when locked, and an image from a local file or a URL. How the tag
 * is styled depends on the whole list through isAtMostOneLocked, which every photo bind
 * recomputes. Taps on the image and the tag go to the adapter's child click listener.
 */
package com.obnotro.pure.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.InfoEditHeaderBean;

import java.io.File;

import unnamed.AppState;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;

public final class InfoEditBannerAdapter extends BaseQuickAdapter<InfoEditHeaderBean, BaseViewHolder> {

    public InfoEditBannerAdapter() {
        super( 2131493071);
    }

    /**
     * Counts locked entries across all current data and returns true for zero or one. For example,
     * three entries with two locked give a count of 2 and false. The scan runs once for every
     * photo entry bound.
     */
    public final boolean isAtMostOneLocked() {
        Iterable<InfoEditHeaderBean> headers = getData();
        boolean atMostOne = false;
        int lockedCount = 0;
        for (InfoEditHeaderBean header : headers) {
            if (header.isLocked) {
                lockedCount++;
            }
        }
        if (lockedCount <= 1) {
            atMostOne = true;
        }
        return atMostOne;
    }

    @Override
    public void convert(BaseViewHolder helper, InfoEditHeaderBean data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        // The add entry loads a bundled resource image, makes the tag invisible and removes the
        // second view.
        if (data.isAdd) {
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            Context mContext = this.mContext;
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
            imageRequestBuilder.setUrl(2131623936);
            imageRequestBuilder.setImageView((ImageView) helper.getView(2131296810));
            imageRequestBuilder.setOverrideWidth(3);
            instance.loadImage(mContext, imageRequestBuilder.build());
            helper.setVisible(2131296969, false);
            helper.setGone( 2131296970, false);
        } else {
            // The tag is shown only when AppState reports female, but its style is still set below
            // either way.
            helper.setGone(2131296969, AppState.INSTANCE.isFemale());

            // With at most one locked entry, a locked entry gets the grey style and an unlocked
            // one gets white text on the other background. Once two or more are locked, every
            // entry gets the grey background and text, and only the label differs.
            if (isAtMostOneLocked()) {
                if (data.isLocked) {
                    helper.setBackgroundRes(2131296969, 2131231649);
                    helper.setText(2131296969, 2131820668);
                    helper.setTextColor(2131296969, Color.parseColor("#808080"));
                } else {
                    helper.setTextColor(2131296969, -1);
                    helper.setText(2131296969, 2131820974);
                    helper.setBackgroundRes(2131296969, 2131231650);
                }
            } else {
                if (data.isLocked) {
                    helper.setText(2131296969, 2131820668);
                } else {
                    helper.setText(2131296969, 2131820974);
                }
                helper.setBackgroundRes(2131296969, 2131231649);
                helper.setTextColor(2131296969, Color.parseColor("#808080"));
            }
            if (data.isLocked) {
                helper.setGone(2131296970,  true);
            } else {
                helper.setGone(2131296970, false);
            }
            // A non-empty local path takes priority over imageUrl. If that file does not exist, no
            // image is loaded for this bind.
            if (!TextUtils.isEmpty(data.imagePath)) {
                File file = new File(data.imagePath);
                if (file.exists()) {
                    LoginManagerHolder instance = LoginManagerHolder.getInstance();
                    Context mContext = this.mContext;
                    ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
                    imageRequestBuilder.setUrl(file);
                    // The cross-fade setting follows isLocked.
                    imageRequestBuilder.setCrossFade(data.isLocked);
                    imageRequestBuilder.setImageView((ImageView) helper.getView(2131296810));
                    imageRequestBuilder.setOverrideWidth(3);
                    instance.loadImage(mContext, imageRequestBuilder.build());
                }
            } else {
                LoginManagerHolder instance = LoginManagerHolder.getInstance();
                Context mContext = this.mContext;
                ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
                imageRequestBuilder.setUrl(data.imageUrl);
                imageRequestBuilder.setCrossFade(data.isLocked);
                imageRequestBuilder.setImageView((ImageView) helper.getView(2131296810));
                imageRequestBuilder.setOverrideWidth(3);
                instance.loadImage(mContext, imageRequestBuilder.build());
            }
        }
        helper.addOnClickListener(2131296810);
        helper.addOnClickListener(2131296969);
    }
}
