/*
 * One banner entry, with activity_id, img_url and jump_url mapped to id, imgUrl and targetUrl and
 * the other fields read by their own names.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * @Description描述： 横幅数据类
 */
public class BannerResponse {

    @SerializedName("activity_id")
    public int id;

    public String name;

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("jump_url")
    public String targetUrl;

    public int status;

    public int sort;

}
