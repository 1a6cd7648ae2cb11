/*
 * An unlock request holding one img_id. The constructor takes a vid argument, checks it through
 * Intrinsics.checkNotNullParameter and stores it as img_id. setImg_id stores its argument without
 * any check.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;

public final class UnlockPhotoModel {

    public String img_id;

    public UnlockPhotoModel(String vid) {
        Intrinsics.checkNotNullParameter(vid, "vid");
        this.img_id = vid;
    }

    public final String getImg_id() {
        return this.img_id;
    }

    public final void setImg_id(String img_id) {
        this.img_id = img_id;
    }


}
