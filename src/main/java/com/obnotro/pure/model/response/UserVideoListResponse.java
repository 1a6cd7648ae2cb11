/*
 * One page of user videos from JSON plus the next_page paging flag.
 */
package com.obnotro.pure.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserVideoListResponse {
    public List<UserVideoResponse> list;

    @SerializedName("next_page")
    public boolean nextPage;
}
