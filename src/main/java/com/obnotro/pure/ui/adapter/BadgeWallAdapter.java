/*
 * Binds each element of a list of drawable resource ids to one image view per grid cell, using the
 * item layout passed to the base constructor.
 */
package com.obnotro.pure.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.R;

import java.util.List;

import unnamed.Intrinsics;

public final class BadgeWallAdapter extends BaseQuickAdapter {
    public BadgeWallAdapter(List<Integer> list) {
        super(2131493043, list);
        Intrinsics.checkNotNullParameter(list, "data");
    }

    public void setBadgeImage(BaseViewHolder baseViewHolder, int i) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        baseViewHolder.setImageResource(R.id.image, i);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items arrive as Object, so each is cast to Number and its int value is used as the image
        // resource.
        setBadgeImage(baseViewHolder, ((Number) obj).intValue());
    }
}
