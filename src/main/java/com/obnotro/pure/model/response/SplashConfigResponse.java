/*
 * Holds splash screen settings: image and jump URLs from image_url and jump_url, an md5 string and
 * an int valid. Strings default to "", so absent keys yield empty text rather than null, and valid
 * stays 0 when missing. The final getters and setters only read and write these fields.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public final class SplashConfigResponse {

    @SerializedName("image_url")
    public String imageUrl = "";
    @SerializedName("jump_url")
    public String jumpUrl = "";
    public String md5 = "";
    public int valid;

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public final String getMd5() {
        return md5;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final int getValid() {
        return valid;
    }

    public final void setValid(int valid) {
        this.valid = valid;
    }
}
