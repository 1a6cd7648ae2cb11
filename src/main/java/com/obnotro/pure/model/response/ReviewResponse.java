/*
 * Holds good and bad counts mapped from good_count and bad_count, both 0 when missing, with final
 * getters and setters that only read or write them.
 */
package com.obnotro.pure.model.response;

import com.google.gson.annotations.SerializedName;

public final class ReviewResponse {

    /**
     * 好评数
     */
    @SerializedName("good_count")
    public int goodCount;

    /**
     * 坏评数
     */
    @SerializedName("bad_count")
    public int badCount;

    public final int getBadCount() {
        return badCount;
    }

    public final int getGoodCount() {
        return goodCount;
    }

    public final void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    public final void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }
}
