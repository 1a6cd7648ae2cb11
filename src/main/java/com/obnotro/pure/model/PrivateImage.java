/*
 * An image entry with a caption text and an imgUrl that Gson reads from img_url. Both fields start
 * as empty strings, so a JSON object that lacks a key leaves that field non-null, while an
 * explicit JSON null would still set it to null.
 */
package com.obnotro.pure.model;

import unnamed.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PrivateImage {
    public String text = "";
    @SerializedName("img_url")
    public String imgUrl = "";

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The setters route their argument through Intrinsics.checkNotNullParameter; the getters
     * return the field unchanged.
     */
    public final void setImgUrl(String imgUrl) {
        Intrinsics.checkNotNullParameter(imgUrl, "<set-?>");
        this.imgUrl = imgUrl;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }


}
