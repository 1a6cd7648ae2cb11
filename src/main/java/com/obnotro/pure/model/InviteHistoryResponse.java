package com.obnotro.pure.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of invited users with the invite totals. */
public class InviteHistoryResponse {
    public List<InviteResponse> list;
    @SerializedName("next_page")
    public boolean hasMore;
    public boolean isRefresh;
    public int totalInvite;
    public int totalGain;

    public List<InviteResponse> getList() {
        return list;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public int getTotalInvite() {
        return totalInvite;
    }

    public int getTotalGain() {
        return totalGain;
    }
}
