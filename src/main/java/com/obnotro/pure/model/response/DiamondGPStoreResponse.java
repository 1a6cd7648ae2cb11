/*
 * Two lists from one response, with list holding DiamondGPStoreListBean items and pay_list filling
 * mPayInfos with PayInfo entries; either is null if its key is missing.
 */
package com.obnotro.pure.model.response;

import com.obnotro.pure.model.DiamondGPStoreListBean;
import com.obnotro.pure.model.PayInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 钻石商店的数据接口类
 */
public class DiamondGPStoreResponse {
    public List<DiamondGPStoreListBean> list;
    @SerializedName("pay_list")
    public List<PayInfo> mPayInfos;
}
