/*
 * Describes one user video, filled from JSON or through the constructor that sets url, vid, type
 * and price and leaves the rest at their defaults.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public class UserVideoResponse {
    public int id;

    public int price;

    public int status;

    public String image;

    public String url;

    /**
     * Stays 1 when JSON omits type.
     */
    public int type = 1;

    public boolean isUploading;

    public long bytesTotal;
    public long bytesCurrent;

    @SerializedName("vid")
    public String vid;

    public boolean paid;

    public UserVideoResponse(String url, String vid, int type, int price) {
        this.url = url;
        this.vid = vid;
        this.type = type;
        this.price = price;
    }

    public UserVideoResponse() {
    }

}
