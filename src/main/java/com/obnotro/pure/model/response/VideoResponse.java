/*
 * Plain JSON holder for one video: url, image, price, paid state, like and follow flags, and name,
 * head and aid.
 */
package com.obnotro.pure.model.response;

public class VideoResponse {

    public String url;

    public boolean is_like;

    public int status;

    public String name;

    public String head;

    public String aid;

    public String image;

    public boolean isFollowed;

    public int price;

    public boolean paid;
}
