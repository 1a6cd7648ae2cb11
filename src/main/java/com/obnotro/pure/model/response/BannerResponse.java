package com.obnotro.pure.model.response;

import unnamed.SingleClick2;

/**
 * @Description描述： 横幅数据类
 */
public class BannerResponse {

    /**
     * Maps the activity_id key onto id.
     */
    @SingleClick2("activity_id")
    public int id;

    public String name;

    @SingleClick2("img_url")
    public String imgUrl;

    /**
     * The jump_url key fills targetUrl.
     */
    @SingleClick2("jump_url")
    public String targetUrl;

    public int status;

    public int sort;

}
